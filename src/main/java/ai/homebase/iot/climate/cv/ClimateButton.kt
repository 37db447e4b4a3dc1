/*
 * Presents a climate control button that shows a title, a status line and a spinner, and opens a
 * temperature picker dialog on request. Setup runs in the init block: Dagger injects the haptic
 * service, then the bound layout is added and XML attributes are applied. Callers push current,
 * min, max, recommended values, unit and module through setCurrentTemperature, and
 * showTemperaturePicker later hands them to TemperaturePicker. A value chosen in that dialog
 * reaches the TemperatureClickListener given to setClickListener, while plain taps go to its
 * OnClickListener followed by a short vibration.
 */
package ai.homebase.iot.climate.cv

import ai.homebase.iot.R
import ai.homebase.iot.climate.dialog.PickerSelectListener
import ai.homebase.iot.climate.dialog.TemperaturePicker
import ai.homebase.iot.databinding.CvDeviceButtonClimateBinding
import ai.homebase.iot.di.DaggerIotCustomViewComponent
import ai.homebase.iot.di.IotCustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

class ClimateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var hapticService: HapticService
    /**
     * Inflated lazily and read only through value, so in edit mode, where the raw layout is added
     * instead, no binding is created unless a setter is called later.
     */
    private val binding = lazy { CvDeviceButtonClimateBinding.inflate(LayoutInflater.from(context), this, false) }

    private var clickListener: TemperatureClickListener? = null
    private var hapticEnabled = false
    /**
     * Picker inputs stay at zero until setCurrentTemperature runs, so showing the picker earlier
     * passes zeros as current, min and max.
     */
    private var mCurrent: Int = 0
    private var mMin: Int = 0
    private var mMax: Int = 0
    private var mRecommended: Int? = null
    private var isFahrenheit = false
    private lateinit var moduleName: String
    lateinit var customViewComponent: IotCustomViewComponent

    init {
        val injector = DaggerIotCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
        injector.inject(this)
        customViewComponent = injector
        // Assigned here so the lateinit field is initialized before any showTemperaturePicker
        // call, even if setCurrentTemperature never ran.
        moduleName = ""
        // Layout preview skips the generated binding, inflates the layout resource directly and
        // ignores the XML attributes.
        if (isInEditMode) {
            addView(LayoutInflater.from(context).inflate(R.layout.cv_device_button_climate, this, false))
        } else {
            addView(binding.value.root)
            attrs?.let { init(it) }
        }
    }

    /**
     * Text views keep their layout text when an attribute is absent, and the loading flag defaults
     * to false, which runs stopLoading so the text is shown.
     */
    fun init(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ClimateButton).apply {
            if (hasValue(R.styleable.ClimateButton_iotButtonText)) {
                binding.value.tvTitle.text = getString(R.styleable.ClimateButton_iotButtonText)
            }
            if (hasValue(R.styleable.ClimateButton_iotStatusText)) {
                binding.value.tvStatus.text = getString(R.styleable.ClimateButton_iotStatusText)
            }
            if (getBoolean(R.styleable.ClimateButton_iotLoading, false)) {
                startLoading()
            } else {
                stopLoading()
            }
            hapticEnabled = getBoolean(R.styleable.DeviceButton_iotHapticEnabled, false)
            recycle()
        }
    }

    /**
     * Only stores the values; nothing is redrawn, and they take effect at the next
     * showTemperaturePicker call.
     */
    fun setCurrentTemperature(current: Int, min: Int, max: Int, recommended: Int?, isFahrenheit: Boolean, module: String) {
        mCurrent = current
        mMin = min
        mMax = max
        mRecommended = recommended
        this.isFahrenheit = isFahrenheit
        this.moduleName = module
    }

    fun setClickListener(listener: OnClickListener, temperatureClickListener: TemperatureClickListener) {
        clickListener = temperatureClickListener
        // Replaces any earlier click handler; the caller's listener runs before the vibration.
        setOnClickListener {
            listener.onClick(it)
            hapticService.doSingleShortVibrate()
        }
    }

    fun showTemperaturePicker(childFragmentManager: FragmentManager) {
        showPicker(childFragmentManager)
    }

    private fun showPicker(childFragmentManager: FragmentManager) {
        TemperaturePicker.newInstance(
            mCurrent,
            mMin,
            mMax,
            mRecommended,
            isFahrenheit,
            moduleName
        ).apply {
            show(childFragmentManager, TemperaturePicker.TAG)
            // Each picker gets a fresh listener that forwards the chosen temperature to the one
            // stored by setClickListener; if none was set, the choice is dropped.
            addPickerSelectListener(object : PickerSelectListener {
                override fun onTemperatureSelected(temperature: Int) {
                    clickListener?.onTemperatureUpdate(temperature)
                }
            })
        }
    }

    /**
     * Spinning starts before the progress bar is made visible, and stopLoading reverses the order,
     * hiding the bar before stopping it.
     */
    fun startLoading() {
        binding.value.progressbar.startSpin()
        ConstraintAnimationUtil(binding.value.clParent)
            .setVisibility(binding.value.progressbar.id, View.VISIBLE)
            .setVisibility(binding.value.textWrapper.id, View.GONE)
            .apply()
    }

    fun stopLoading() {
        ConstraintAnimationUtil(binding.value.clParent)
            .setVisibility(binding.value.textWrapper.id, View.VISIBLE)
            .setVisibility(binding.value.progressbar.id, View.GONE)
            .apply()
        binding.value.progressbar.stopSpin()
    }

    fun setButtonText(str: String) {
        binding.value.tvTitle.text = str
    }

    fun setButtonText(@StringRes strId: Int) {
        binding.value.tvTitle.text = resources.getString(strId)
    }

    fun setStatus(str: String) {
        binding.value.tvStatus.text = str
    }

    fun setStatus(@StringRes strId: Int) {
        binding.value.tvStatus.text = resources.getString(strId)
    }

    fun hideIcons() {
        binding.value.ivPlus.gone()
        binding.value.ivMinus.gone()
    }

    fun showIcons() {
        binding.value.ivPlus.visible()
        binding.value.ivMinus.visible()
    }

    interface TemperatureClickListener {
        fun onTemperatureUpdate(newTemp: Int)
    }
}
