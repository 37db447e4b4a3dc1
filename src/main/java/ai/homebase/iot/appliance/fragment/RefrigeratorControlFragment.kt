/*
 * Drives a refrigerator control screen with fridge, freezer and convertible temperature controls,
 * a water filter status, an activity log link and an issue report link. newInstance puts a Device
 * in the arguments bundle, and setupUI reads it back to initialise the presenter; a
 * swipe-to-refresh initialises the presenter again with the refreshed device. The presenter calls
 * back through the IRefrigeratorControl methods below, which redraw the binding views, while taps
 * and picker selections are sent back to the presenter's save and selection methods. The host
 * activity is cast with as to SnackBarMap, ToolbarMap and DeviceNav, so a host lacking one of
 * these throws ClassCastException at that call.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.model.Convertible
import ai.homebase.auxiliary.model.Filter
import ai.homebase.auxiliary.model.Freezer
import ai.homebase.auxiliary.model.Fridge
import ai.homebase.auxiliary.model.Refrigerator
import ai.homebase.auxiliary.model.RefrigeratorModule
import ai.homebase.auxiliary.model.RefrigeratorProperties
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.appliance.presenter.RefrigeratorControlPresenter
import ai.homebase.iot.climate.cv.ClimateButton
import ai.homebase.iot.climate.dialog.PickerSelectListener
import ai.homebase.iot.climate.dialog.TemperaturePicker
import ai.homebase.iot.databinding.FragmentRefrigeratorControlBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.iotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.ext.gone

import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

class RefrigeratorControlFragment : BaseFragment<DeviceViewModel, FragmentRefrigeratorControlBinding>(),
	IRefrigeratorControl {
	/**
	 * Built along with the fragment and given the fragment as its view, so presenter callbacks can
	 * come before setupUI; the methods below that read context return early while it is null.
	 */
	private val mPresenter = RefrigeratorControlPresenter(this)
	/**
	 * Set once in setupUI from the arguments bundle and not replaced on refresh;
	 * updateParentSettings and the refresh listener read it, and reading it before setupUI throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var device: Device

	@Inject
	lateinit var deviceService: DeviceService

	@Inject
	lateinit var userRoleService: UserRoleService

	@Inject
	lateinit var appManager: ApplicationManager

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	override fun setupDagger() {
		iotComponent.inject(this)
	}

	override fun setupViewModel(): Boolean {
		viewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
		return true
	}

	override fun getViewModelClass(): Class<DeviceViewModel> { return DeviceViewModel::class.java }
	override fun getContentView(): Int { return R.layout.fragment_refrigerator_control }
	override fun getTAG(): String { return TAG }

	override fun setupUI() {
		// requireArguments throws when no bundle was set, and the cast fails if the stored value
		// is not a Device.
		device = requireArguments().get(DEVICE_KEY) as Device
		// The bundle is known to exist here because requireArguments succeeded on the line above,
		// so the presenter always gets the same Device that was stored in the field.
		arguments?.let {
			val user = appManager.requireUser()
			mPresenter.init(user, it[DEVICE_KEY] as Device, deviceService)
		}

		self.swipeRefresh.setOnRefreshListener {
			val user = appManager.requireUser()
			// The spinner stops on both outcomes. A null result shows the failure banner;
			// otherwise the presenter gets the new device. The lambda's device parameter shadows
			// the field, so the field keeps the original argument.
			viewModel.refreshDevice(device.id, user.typedUser.id, user.userType.userType) { device ->
				self.swipeRefresh.isRefreshing = false
				if (device == null) {
					(activity as? SnackBarMap)?.displayTopBanner(getString(R.string.failed_to_update_device), true)
				} else {
					mPresenter.init(user, device, deviceService)
				}
			}
		}
	}

	/**
	 * Presenter resume and channel subscription are paired here and undone in the same order by
	 * onPause.
	 */
	override fun onResume() {
		super.onResume()
		mPresenter.onResume()
		subscribeToChannels()
	}

	override fun onPause() {
		super.onPause()
		mPresenter.onPause()
		unsubscribeFromChannels()
	}

	/**
	 * Returns silently when detached or when no app configuration is available.
	 */
	override fun onDeviceHelpSelected() {
		val activity = this.activity ?: return
		val config = appManager.getAppConfiguration() ?: return
		(activity as DeviceNav).onDeviceFAQSelected(config.faqs.homebaseRefrigeratorFaqUrl)
	}

	/**
	 * Only modules that exist in the properties get their button drawn and wired. A button tap
	 * opens the button's own picker, and the picked value goes to the presenter's save method for
	 * that module.
	 */
	override fun setupListeners(device: Refrigerator) {
		device.properties.fridge?.let {
			/** Fridge **/
			self.buttonFridge.setCurrentTemperature(
				it.targetTemperature,
				it.minTemperature,
				it.maxTemperature,
				it.recommendedTemperature,
				it.isFahrenheit(),
				getString(R.string.fridge)
			)
			self.buttonFridge.setClickListener({
				self.buttonFridge.showTemperaturePicker(childFragmentManager)
			}, object : ClimateButton.TemperatureClickListener {
					override fun onTemperatureUpdate(newTemp: Int) {
						mPresenter.saveUpdatedFridgeTemperature(newTemp)
					}
				})
		} // FRIDGE

		device.properties.freezer?.let {
			/** Freezer **/
			self.buttonFreezer.setCurrentTemperature(
				it.targetTemperature,
				it.minTemperature,
				it.maxTemperature,
				it.recommendedTemperature,
				it.isFahrenheit(),
				getString(R.string.freezer)
			)
			self.buttonFreezer.setClickListener({
				self.buttonFreezer.showTemperaturePicker(childFragmentManager)
			}, object : ClimateButton.TemperatureClickListener {
				override fun onTemperatureUpdate(newTemp: Int) {
					mPresenter.saveUpdatedFreezerTemperature(newTemp)
				}
			})
		} // FREEZER

		/** Convertible **/
		self.textViewConvertibleLabel.setOnClickListener {
			// The presenter decides what follows a convertible tap; no picker is opened here
			// directly.
			mPresenter.onConvertibleTemperatureSelected()
		}

		/*** Activity Log ***/
		self.textViewActivityLog.setOnClickListener {
			mPresenter.onActivityLogSelected()
		}

		/*** Report an issue ***/
		self.constraintReportIssueWrapper.setOnClickListener {
			mPresenter.onReportAnIssueSelected()
		}
	}

	/**
	 * The toolbar title is the building name the device matches among the tenant's building;
	 * listOfNotNull yields an empty list when there is no building, and in that case the generic
	 * refrigerator label is used.
	 */
	override fun updateParentSettings() {
		val activity = activity ?: return
		val mListBuilding = userRoleService.requireTenant().building
		val deviceName = device.getBuilding(listOfNotNull(mListBuilding))?.buildingName
			?: getString(R.string.refrigerator)
		(activity as ToolbarMap).apply {
			setOptionsMenu(R.menu.menu_device_help)
			setViewTitle(deviceName)
			setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
			setOptionsMenu(0)
		}
	}

	override fun startTemperaturePicker(module: RefrigeratorModule) {
		// Any module that is not a Fridge or Freezer is labelled as convertible.
		val moduleName = when(module) {
			is Fridge -> { getString(R.string.fridge) }
			is Freezer -> { getString(R.string.freezer) }
			else -> { getString(R.string.convertible) }
		}

		val tempPicker = TemperaturePicker.newInstance(
			module.targetTemperature,
			module.minTemperature,
			module.maxTemperature,
			module.recommendedTemperature,
			module.isFahrenheit(),
			moduleName
		)
		tempPicker.show(childFragmentManager, TemperaturePicker.TAG)
		// The listener is attached after show. The selection is routed by module type, with the
		// last branch sending every other type to the convertible save.
		tempPicker.addPickerSelectListener(object : PickerSelectListener {
			override fun onTemperatureSelected(temperature: Int) {
				if (module is Fridge) {
					mPresenter.saveUpdatedFridgeTemperature(temperature)
				} else if (module is Freezer) {
					mPresenter.saveUpdatedFreezerTemperature(temperature)
				} else {
					mPresenter.saveUpdatedConvertibleTemperature(temperature)
				}
			}
		})
	}

	/**
	 * Nothing happens once the fragment has no context or activity. For a Fridge or Freezer the
	 * matching button is redrawn before the banner, while a Convertible only gets the banner. A
	 * fridge at target 4 builds "<fridge set-to label> 4<unit label>".
	 */
	override fun showSettingUpdate(module: RefrigeratorModule) {
		context?.let {
			activity?.let { map ->
				val unit = getString(
					if(module.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius
				)

				val msg = if(module is Fridge) {
					// update module UI
					self.buttonFridge.setCurrentTemperature(
						module.targetTemperature,
						module.minTemperature,
						module.maxTemperature,
						module.recommendedTemperature,
						module.isFahrenheit(),
						getString(R.string.fridge)
					)
					// toast view
					String.format( Locale.getDefault(),
						"%s %d%s",getString(R.string.refrigerator_set_to), module.targetTemperature, unit
					)
				} else if (module is Freezer) {
					// update module UI
					self.buttonFreezer.setCurrentTemperature(
						module.targetTemperature,
						module.minTemperature,
						module.maxTemperature,
						module.recommendedTemperature,
						module.isFahrenheit(),
						getString(R.string.freezer)
					)
					// toast view
					String.format( Locale.getDefault(),
						"%s %d%s",getString(R.string.freezer_set_to), module.targetTemperature, unit
					)
				} else if (module is Convertible) {
					String.format( Locale.getDefault(),
						"%s %d%s",getString(R.string.convertible_set_to), module.targetTemperature, unit
					)
				} else {
					// The module is serialised as JSON under its declared interface type so the
					// log shows its fields; the banner then shows a fixed text.
					Logger.error("Unknown RefrigeratorModule Type: ${Gson().toJson(module, RefrigeratorModule::class.java)}")
					// toast view
					String.format("Unknown module type")
				}

				(map as SnackBarMap).displayTopBanner(msg, false)
			}
		}
	}

	/**
	 * Passes true as the second banner argument, as the refresh failure in setupUI does; the
	 * success banners pass false.
	 */
	override fun showSettingsUpdatedFailure() {
		val activity = activity ?: return
		(activity as SnackBarMap).displayTopBanner(getString(R.string.oops_try_again), true)
	}

	/**
	 * Mirrors showProgressBar. For the convertible row the spinner is hidden and the chevron and
	 * status text come back.
	 */
	override fun hideProgressBar(module: RefrigeratorModule) {
		context ?: return

		when(module) {
			is Fridge -> {
				// stop loading for fridge
				self.buttonFridge.stopLoading()
			}

			is Freezer -> {
				// stop loading for freezer
				self.buttonFreezer.stopLoading()
			}

			else -> {
				self.progressBarConvertible.visibility = View.GONE
				self.imageViewConvertibleChevron.visibility = View.VISIBLE
				self.textViewConvertibleStatus.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * Any module other than Fridge or Freezer is treated as the convertible row, whose chevron and
	 * status are hidden while its spinner shows.
	 */
	override fun showProgressBar(module: RefrigeratorModule) {
		context ?: return

		when(module) {
			is Fridge -> {
				// start loading for fridge
				self.buttonFridge.startLoading()
			}

			is Freezer -> {
				// start loading for freezer
				self.buttonFreezer.startLoading()
			}

			else -> {
				// for convertible
				self.progressBarConvertible.visibility = View.VISIBLE
				self.imageViewConvertibleChevron.visibility = View.GONE
				self.textViewConvertibleStatus.visibility = View.GONE
			}
		}
	}

	override fun setDeviceName(name: String) {
		self.textViewDeviceName.text = name
	}

	/**
	 * Builds text such as "<set-to label> 38<unit label> <chevron label>" from the target
	 * temperature and the unit that matches isFahrenheit.
	 */
	override fun refreshFridge(device: Fridge, isSingle: Boolean) {
		val unit = getString(if(device.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
		// temp
		val temp = String.format(
			Locale.getDefault(), "%s %d%s %s",
			getString(R.string.set_to), device.targetTemperature,
			unit, getString(R.string.chevron_right)
		)
		self.buttonFridge.setButtonText(temp)
	}

	override fun refreshFreezer(device: Freezer, isSingle: Boolean) {
		context ?: return
		val unit = getString(if(device.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
		// temp
		val temp = String.format(
			Locale.getDefault(), "%s %d%s %s",
			getString(R.string.set_to), device.targetTemperature,
			unit, getString(R.string.chevron_right)
		)
		self.buttonFreezer.setButtonText(temp)
	}

	/**
	 * Same format as the fridge and freezer text but without the trailing chevron, because it
	 * fills a status label rather than a button.
	 */
	override fun refreshConvertible(device: Convertible) {
		context ?: return
		val unit = getString(if(device.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
		// temp
		val temp = String.format(
			Locale.getDefault(), "%s %d%s",
			getString(R.string.set_to), device.targetTemperature, unit
		)
		self.textViewConvertibleStatus.text = temp
	}

	/**
	 * The displayed text comes entirely from the Filter's getFilterStatusText.
	 */
	override fun refreshFilterStatus(device: Filter) {
		context ?: return
		// filter
		self.textViewRefrigeratorFreshWaterFilter.text = device.getFilterStatusText()
	}

	/**
	 * Banner reads "<power saver label> <enabled or disabled label>" and is shown with false as
	 * the second argument, like the other success banners.
	 */
	override fun showPowerSaveModeUpdate(isEnabled: Boolean) {
		context ?: return
		val activity = activity ?: return

		val status = getString(if (isEnabled) R.string.enabled else R.string.disabled)
		(activity as SnackBarMap).displayTopBanner(
			String.format(
				Locale.getDefault(), "%s %s",
				getString(R.string.power_saver_mode),
				status
			), false
		)
	}

	/**
	 * Each Elvis expression hides a row only when its property is null. Nothing here makes a row
	 * visible again, so a row hidden once stays hidden even if a later refresh supplies that
	 * module.
	 */
	override fun setViewState(properties: RefrigeratorProperties) {
		context ?: return

		properties.filter ?: self.constraintWaterFilter.gone()
		properties.convertible ?: self.constraintConvertible.gone()
		properties.fridge ?: self.buttonFridge.gone()
		properties.freezer ?: self.buttonFreezer.gone()
	}

	override fun startActivityLog(refrigerator: Refrigerator) {
		activity ?: return

		(activity as DeviceNav).showActivityLog(refrigerator)
	}

	override fun startReportIssue() {
		activity ?: return

		(activity as DeviceNav).reportProblem()
	}

	/**
	 * requireActivity throws when detached. The activity is cast to ComponentActivity for the
	 * logout.
	 */
	override fun onInvalidUser() {
		val activity = requireActivity()
		appManager.logout(activity as ComponentActivity)
	}


	companion object {
		/**
		 * The simple class name "RefrigeratorControlFragment" is used as the tag, so DEVICE_KEY
		 * becomes "RefrigeratorControlFragment:DEVICE".
		 */
		val TAG: String = RefrigeratorControlFragment::class.java.simpleName
		val DEVICE_KEY: String = "$TAG:DEVICE"

		/**
		 * Stores the device as a Parcelable under DEVICE_KEY, which is the key setupUI reads.
		 * Creating the fragment any other way leaves no arguments, and setupUI then throws.
		 */
		fun newInstance(device: Device): RefrigeratorControlFragment {
			val bundle = Bundle()
			bundle.putParcelable(DEVICE_KEY, device)
			val result = RefrigeratorControlFragment()
			result.arguments = bundle
			return result
		}
	}
}
