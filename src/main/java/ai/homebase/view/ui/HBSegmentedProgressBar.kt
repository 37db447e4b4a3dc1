/*
 * Shows a row of equal-width ProgressBar segments and animates them full or empty. refreshView
 * inflates the container, and initView adds as many bars as the hbSegmentCount attribute asks for,
 * marking each index false in segmentStatus. setSegmentComplete fills the bars from currentSegment
 * up to the requested one on an IO coroutine. resetSegment drains a single bar, and
 * resetAllSegmentsImmediate zeroes every bar with no animation. segmentStatus gates both animated
 * calls, so a segment is filled only while its flag is false and drained only while it is true.
 */
package ai.homebase.view.ui

import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.view.R
import ai.homebase.view.services.ScreenUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HBSegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var maxSegment = 1
    private var currentSegment = 0
    private lateinit var llContainer: LinearLayout
    /**
     * Keys are child indices in llContainer. A segment with no key does not exist, and set or
     * reset calls for it return at once.
     */
    private var segmentStatus: HashMap<Int, Boolean> = HashMap()

    enum class Segment(val value: Int) {
        One(0), Two(1), Three(2), Four(3),
        Five(4), Six(5), Seven(6), Eight(7);

        companion object {
            /**
             * Values outside 0..7 fall back to One, so Eight.nextSegment() and One.prevSegment()
             * both return One.
             */
            fun fromValue(value: Int): Segment {
                return when (value) {
                    0 -> One
                    1 -> Two
                    2 -> Three
                    3 -> Four
                    4 -> Five
                    5 -> Six
                    6 -> Seven
                    7 -> Eight
                    else -> One
                }
            }


        }

        fun nextSegment(): Segment {
            return fromValue(this.value + 1)
        }

        fun prevSegment(): Segment {
            return fromValue(this.value - 1)
        }
    }

    /**
     * Builds the children during construction, so the segment methods have bars to act on from the
     * start.
     */
    init {
        refreshView()
    }

    fun refreshView() {
        // Clearing first keeps a repeated refreshView from stacking a second layout.
        removeAllViews()
        val v =
            LayoutInflater.from(context).inflate(R.layout.cv_segmented_progressbar, this, false)
        addView(v)
        llContainer = v.findViewById<LinearLayout>(R.id.llContainer)

        initView()
    }

    private fun initView() {
        val customAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.HBSegmentedProgressBar)
        // Defaults to 1 when the attribute is missing. A value of zero or less adds no segments.
        maxSegment = customAttributes.getInt(R.styleable.HBSegmentedProgressBar_hbSegmentCount, 1)
        customAttributes.recycle()

        if (maxSegment > 0) {
            for (i in 0 until maxSegment) {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.cv_segmented_progressbar_item, this, false)
                // Every bar gets the same weight, so they split the width equally; with 4 segments
                // each takes a quarter.
                val p: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, maxSegment.toFloat()
                    )
                val pb = v as ProgressBar
                // The 3dp margins go only between neighbours, so the first bar has no start margin
                // and the last has no end margin.
                if (i != 0)
                    p.marginStart = ScreenUtil.dpToPx(pb.context, 3)
                if (i != maxSegment - 1)
                    p.marginEnd = ScreenUtil.dpToPx(pb.context, 3)
                pb.layoutParams = p

                segmentStatus[i] = false
                llContainer.addView(pb, i)
            }
        }

    }

    fun setSegmentComplete(segment: Segment) {
        val status = segmentStatus[segment.value] ?: return
        if (status) return
        ioScope.launch {
            if (segment.value >= currentSegment) {
                // With currentSegment 0 and Three, bars 0, 1 and 2 fill in turn, each waiting
                // until the one before is full. A bar already at 100 skips its loop.
                for (i in currentSegment..segment.value) {
                    // This locks the same monitor that resetSegment takes.
                    synchronized(this@HBSegmentedProgressBar) {
                        doCompleteStep(llContainer.getChildAt(i))
                        segmentStatus[i] = true
                    }
                }
            }
        }
    }

    fun resetSegment(segment: Segment) {
        val status = segmentStatus[segment.value] ?: return
        if (!status) return
        // The lock covers only launching the drain, not the drain itself.
        synchronized(this) {
            doUndoStep(llContainer.getChildAt(segment.value))
            segmentStatus[segment.value] = false
        }
    }

    fun resetAllSegmentsImmediate() {
        if (maxSegment > 0) {
            for (i in 0 until maxSegment) {
                // The as? cast passes over any child that is not a ProgressBar.
                val pb = llContainer.getChildAt(i) as? ProgressBar
                pb?.progress = 0
                segmentStatus[i] = false
            }
        }
    }

    private fun doUndoStep(view: View) {
        ioScope.launch {
            // Steps of 4 every 20 ms take a full bar to zero in 25 steps, about 500 ms.
            while ((view as ProgressBar).progress > 0) {
                view.incrementProgressBy(-4)
                delay(20)
            }
        }
    }

    // Blocks the caller until the bar is full, posting each increment to the UI scope.
    private fun doCompleteStep(view: View) {

        runBlocking {
            // From 0, 25 posted increments of 4 reach 100.
            while ((view as ProgressBar).progress < 100) {
                uiScope.launch {
                    view.incrementProgressBy(4)
                }
                delay(20)
            }
        }

    }


}
