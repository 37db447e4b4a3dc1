/*
 * Runs a home-screen widget that lists door locks and unlocks the one tapped, or first lets the
 * user pick a community when locks span several buildings. onUpdate builds each widget's
 * RemoteViews from the widget state saved in userPreferences and wires every click as a broadcast
 * back to this same provider. onReceive dispatches those broadcasts: a lock-row tap looks the lock
 * up by position, then Schlage locks engage over Bluetooth through a Telmetia controller and other
 * locks unlock through a REST call. The progress, success and failure screens go to every widget
 * instance, and the result screens return to the list after two seconds. setupDagger must run
 * before any injected field is read.
 */
package ai.homebase.lockwidget.widget_lock

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase
import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.ITelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.extensions.toHexByteArray
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.common.network.UserRequest
import ai.homebase.essential.BaseApplication
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.di.AccessWidgetComponent
import ai.homebase.lockwidget.di.DaggerAccessWidgetComponent
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.view.services.HapticService
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Android may build a new instance for each broadcast, so injected fields belong to one instance,
 * while the engage controller is kept in the companion so a later cancel broadcast can still reach
 * it.
 */
class HBLockWidgetProvider : AppWidgetProvider() {

  /**
   * Stays null until setupDagger builds it, so injection runs at most once per provider instance.
   */
  private var widgetComponent: AccessWidgetComponent? = null

  @Inject
  lateinit var appManager: ApplicationManager

  @Inject
  lateinit var bluetoothCredentialService: BluetoothCredentialService

  @Inject
  lateinit var deviceService: DeviceService

  @Inject
  lateinit var getTelmetiaCredentialUseCase: GetTelmetiaCredentialByDeviceUseCase

  @Inject
  lateinit var hapticService: HapticService

  @Inject
  lateinit var userPreferences: UserPreferences

  /**
   * Builds the widget's Dagger component from the application's components and injects this
   * provider; until this runs, reading any lateinit field throws
   * UninitializedPropertyAccessException. The IEndSession passed to NetworkModule has empty
   * callbacks, so a session end seen by network calls made here triggers nothing in the widget.
   */
  private fun setupDagger(application: BaseApplication) {
    if (widgetComponent == null) {
      widgetComponent = DaggerAccessWidgetComponent.builder()
        .appComponent(application.appComponent)
        .appModule(application.appModule)
        .networkModule(NetworkModule(object : IEndSession {
          override fun doLogout() {}

          override fun onLogoutComplete() {}
        }))
        .telmetiaDatabaseModule(TelmetiaDatabaseModule(application.applicationContext))
        .build()
      widgetComponent?.inject(this)
    }
  }

  /**
   * Delegates to LockWidgetService, which reads none of this provider's injected fields, so no
   * injection is needed here.
   */
  override fun onEnabled(context: Context?) {
    super.onEnabled(context)
    context?.let { updateWidget(it) }
  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    setupDagger(context.applicationContext as BaseApplication)
    // Each widget id gets its own RemoteViews, built from the same preferences.
    for (appWidgetId in appWidgetIds) {
      val locks = userPreferences.widgetLocks?.locks
      // The .also runs only on the fallback, so a stored community is kept. With no stored value
      // and locks in buildings A, B, A, the set is {A, B}, "A" is taken and saved; with no locks,
      // null is saved.
      val community = userPreferences.widgetCommunity ?: (locks?.map { it.buildingName }?.toSet()?.firstOrNull()).also {
        userPreferences.widgetCommunity = it
      }

      // A null or unknown saved name becomes Configure, which falls into the else branch and draws
      // the lock list.
      val viewState = State.fromName(userPreferences.widgetState)

      val remoteViews = when (viewState) {
        State.CommunityList -> setContentBuildingSelector(context, appWidgetId, appWidgetManager)
        else -> setContentDefault(context, appWidgetId, appWidgetManager)
      }
      // The building selector appears only when the locks span more than one distinct building;
      // for A, A the set has size 1, so the logo shows instead.
      if (locks.isNullOrEmpty()) {
        remoteViews.setViewVisibility(R.id.llBuildingSelector, View.GONE)
        remoteViews.setViewVisibility(R.id.ivLogo, View.VISIBLE)
      } else if (locks.map { it.buildingName }.toSet().size > 1) {
        remoteViews.setTextViewText(R.id.tvCommunity, community)
        remoteViews.setViewVisibility(R.id.llBuildingSelector, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.ivLogo, View.GONE)
      } else {
        remoteViews.setViewVisibility(R.id.llBuildingSelector, View.GONE)
        remoteViews.setViewVisibility(R.id.ivLogo, View.VISIBLE)
      }
      appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    super.onUpdate(context, appWidgetManager, appWidgetIds)
  }

  /**
   * Every click PendingIntent built below targets this class, so row taps, buttons and system
   * widget broadcasts all arrive here and are told apart by action.
   */
  override fun onReceive(context: Context, intent: Intent) {
    setupDagger(context.applicationContext as BaseApplication)
    when (intent.action) {
      ENGAGE_CANCEL_ACTION -> {
        // A fresh layout carries only the changes setViewDefault adds, which also terminates any
        // running Bluetooth engage.
        val view = RemoteViews(context.packageName, R.layout.widget_lock)
        setViewDefault(context, view)
      }
      ENGAGE_LIST_ITEM_ACTION -> {
        // The row's fill-in extra holds the lock's position; with no extras it is -1, which
        // getOrNull turns into null.
        val itemPosition = intent.extras?.getInt(EXTRA_ITEM_LOCK) ?: -1
        // The position indexes the saved lock list, so the rows must be in the same order as
        // userPreferences.widgetLocks.
        val lock = userPreferences.widgetLocks?.locks?.getOrNull(itemPosition)

        if (lock == null) {
          Toast.makeText(context, "Oops, something went wrong", Toast.LENGTH_SHORT).show()
          return
        }

        // Schlage locks take the Bluetooth path; every other lock type goes through the REST
        // unlock.
        when (lock.lockType) {
          WidgetLockType.Schlage -> schlageUnlock(lock, context)
          else -> wifiUnlock(lock, context)
        }
      }
      COMMUNITY_LIST_ITEM_ACTION -> {
        // A missing extra stores null and clears the chosen community.
        val community = intent.extras?.getString(EXTRA_ITEM_BUILDING)
        userPreferences.widgetCommunity = community
        // Saves the lock-list state, pushes a bare layout, asks the service to rebuild the widget,
        // then asks again after 500 ms.
        userPreferences.let {
          it.widgetState = State.LockList.name
          updateWidgetViews(context, RemoteViews(context.packageName, R.layout.widget_lock))
          updateWidget(context)
          delayAction(500) { updateWidget(context) }
        }
      }
      COMMUNITY_SELECT_VIEW_ACTION -> {
        // With the state saved as CommunityList, the service refresh makes onUpdate build the
        // community selector.
        userPreferences.widgetState = State.CommunityList.name
        updateWidgetViews(context, RemoteViews(context.packageName, R.layout.widget_lock))
        updateWidget(context)
      }
      COMMUNITY_SELECT_CANCEL_ACTION -> {
        // Returns to the lock list without a service refresh; only the list is shown and the
        // empty-community panel hidden, and the saved state makes the next onUpdate build the lock
        // list.
        userPreferences.widgetState = State.LockList.name
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_lock).apply {
          setViewVisibility(R.id.lvLocks, View.VISIBLE)
          setViewVisibility(R.id.rlEmptyComm, View.GONE)
        }
        updateWidgetViews(context, remoteViews)
      }
      TOAST_ACTION -> Toast.makeText(context, "Example Toast", Toast.LENGTH_SHORT).show()
      WIDGET_CONFIGURATION_ACTION -> {
          val launchIntent = Intent(Intent.ACTION_VIEW).apply {
              // A broadcast receiver has no activity task, so starting an activity from it needs
              // FLAG_ACTIVITY_NEW_TASK.
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              data = Uri.parse("homebase://${context.applicationContext.packageName}/widget-setup")
          }
          context.startActivity(launchIntent)
      }
      AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, HBLockWidgetProvider::class.java)
        // Makes every instance's list adapter reload lvLocks before the base class handles the
        // update broadcast and calls onUpdate.
        widgetManager.notifyAppWidgetViewDataChanged(
          widgetManager.getAppWidgetIds(componentName), R.id.lvLocks
        )
        super.onReceive(context, intent)
      }
      // Opens the app through its deep link; any exception from startActivity, such as no activity
      // handling the link, is swallowed.
      START_APP -> try {
        val launchIntent = Intent(Intent.ACTION_VIEW).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          data = Uri.parse("homebase://${context.applicationContext.packageName}")
        }
        context.startActivity(launchIntent)
      }catch (e: Exception) {}
      else -> {
        // Other broadcasts go to the base class, which routes them to callbacks such as onEnabled.
        super.onReceive(context, intent)
      }
    }
  }

  /**
   * Returns without any view change when no user is signed in. Residents send their id as tenantId
   * and any other actor type as adminId. The request runs on the IO scheduler and its callbacks on
   * the main thread, and the same RemoteViews object collects the progress, then the result
   * changes.
   */
  private fun wifiUnlock(lock: WidgetLock, context: Context) {
    val user = appManager.getUser() ?: return
    val req = when (user.getUserType()) {
      ActorType.Resident -> UserRequest(tenantId = user.userId)
      else -> UserRequest(adminId = user.userId)
    }
    val remoteView = RemoteViews(context.packageName, R.layout.widget_lock)
    setViewEngageInProgress(context, remoteView, lock)
    deviceService.postUnlock(lock.id, req)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(
        object : CallbackWrapper<EmptyResponse>() {
          override fun onSuccess(body: EmptyResponse) {
            super.onSuccess(body)
            setViewEngageSuccess(context, remoteView)
          }

          override fun onFailure() {
            super.onFailure()
            setViewEngageFailure(context, remoteView)
          }
        }
      )
  }

  /**
   * Needs both the app configuration and the signed-in user's Telmetia account; the lock serial is
   * hex-decoded into bytes for SchlageLock. The running controller is stored in the companion so
   * cancel can terminate it. Any Search, Connect, Authenticate or Engage failure shows the failure
   * screen, Engage success the success screen, and other statuses are ignored.
   */
  private fun defaultEngage(remoteView: RemoteViews, lock: WidgetLock, context: Context) {
    val appConfiguration = appManager.appConfiguration
    val telmetiaUser = appManager.getUser()?.getTypedUser()?.telmetiaUser
    val schlageLock = SchlageLock(lock.serial.toHexByteArray(), lock.id)
    if (appConfiguration != null && telmetiaUser != null) {
      val restClientData = RestClientData(
        appConfiguration.telmetiaLockApiUrl,
        telmetiaUser.id,
        telmetiaUser.accessToken.accessToken
      )
      telmetiaController =
        TelmetiaController().init(
          context.applicationContext,
          schlageLock,
          restClientData
        ).executeSequence(TelmetiaSequence.AuthEngageConfig) {
          when (it) {
            is Telmetia.TaskStatus.Search.Failure,
            is Telmetia.TaskStatus.Connect.Failure,
            is Telmetia.TaskStatus.Authenticate.Failure,
            is Telmetia.TaskStatus.Engage.Failure -> setViewEngageFailure(
              context = context,
              remoteViews = remoteView,
            )
            is Telmetia.TaskStatus.Engage.Success -> setViewEngageSuccess(
              context = context,
              remoteViews = remoteView,
            )
            else -> {}
          }
        }
      setViewEngageInProgress(
        context = context,
        remoteViews = remoteView,
        lock = lock,
      )
    } else {
      context.startActivity(Intent())
    }
  }

  /**
   * Like defaultEngage, but with a stored credential payload: the mobile access SDK is configured
   * and the progress screen shown before the Bluetooth credential engage starts.
   */
  private fun credentialEngage(remoteView: RemoteViews, payload: AlPayload, lock: WidgetLock, context: Context) {
    val appConfiguration = appManager.appConfiguration
    val telmetiaUser = appManager.getUser()?.getTypedUser()?.telmetiaUser
    val schlageLock = SchlageLock(lock.serial.toHexByteArray(), lock.id)
    if (appConfiguration != null && telmetiaUser != null) {
      val restClientData = RestClientData(
        appConfiguration.telmetiaLockApiUrl,
        telmetiaUser.id,
        telmetiaUser.accessToken.accessToken
      )
      bluetoothCredentialService.configureMobileAccessSDK()
      setViewEngageInProgress(
        context = context,
        remoteViews = remoteView,
        lock = lock,
      )
      telmetiaController = TelmetiaController()
        .init(
          context,
          schlageLock,
          restClientData
        )
        .executeBleCredentialEngage(payload) {
          when (it) {
            is Telmetia.TaskStatus.Search.Failure,
            is Telmetia.TaskStatus.Connect.Failure,
            is Telmetia.TaskStatus.Authenticate.Failure,
            is Telmetia.TaskStatus.Engage.Failure -> setViewEngageFailure(
              context = context,
              remoteViews = remoteView,
            )
            is Telmetia.TaskStatus.Engage.Success -> setViewEngageSuccess(
              context = context,
              remoteViews = remoteView,
            )
            else -> {}
          }
        }
    } else {
      context.startActivity(Intent())
    }
  }

  /**
   * The credential lookup runs on the IO scope, then work moves to the UI scope, where the stored
   * JSON payload is parsed into an AlPayload. A missing credential or payload uses the default
   * engage sequence.
   */
  private fun schlageUnlock(
    widgetLock: WidgetLock,
    context: Context,
  ) {
    ioScope.launch {
      val credential =
        getTelmetiaCredentialUseCase(widgetLock.id)
      uiScope.launch {
        val credentials = credential?.payload?.let {
          Gson().fromJson(it, AlPayload::class.java)
        }
        val remoteView = RemoteViews(context.packageName, R.layout.widget_lock)
        try {
          if (credentials == null) {
            defaultEngage(remoteView, widgetLock, context)
          } else {
            credentialEngage(remoteView, credentials, widgetLock, context)
          }
        } catch (e: Exception) {
          RemoteViews(context.packageName, R.layout.widget_lock).apply {
            setViewDefault(context, this)
          }
        }
      }
    }
  }

  /**
   * Updates by ComponentName rather than widget id, so every instance of this widget shows the
   * same engage screen.
   */
  private fun updateWidgetViews(context: Context, remoteViews: RemoteViews) {
    AppWidgetManager.getInstance(context).updateAppWidget(
      ComponentName(
        context,
        HBLockWidgetProvider::class.java
      ),
      remoteViews
    )
  }

  /**
   * The widget's full rebuild runs through LockWidgetService.
   */
  private fun updateWidget(context: Context) {
    LockWidgetService(context).updateWidget()
  }

  /**
   * Hides the list and shows the spinner with the lock's name. ivComplete is INVISIBLE rather than
   * GONE, so it keeps its space for the result icon, and the button, wired to ENGAGE_CANCEL_ACTION
   * in setContentDefault, reads cancel.
   */
  private fun setViewEngageInProgress(context: Context, remoteViews: RemoteViews, lock: WidgetLock) {
    remoteViews.setTextViewText(R.id.tvName, lock.name)
    remoteViews.setViewVisibility(R.id.progressWrapper, View.VISIBLE)
    remoteViews.setViewVisibility(R.id.lvLocks, View.GONE)
    remoteViews.setViewVisibility(R.id.ivComplete, View.INVISIBLE)
    remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE)
    remoteViews.setTextViewText(R.id.wButtonCancel, context.getString(R.string.cancel))
    updateWidgetViews(context, remoteViews)
  }

  /**
   * Called from cancel, from the two-second result timers and from the engage error path. A null
   * controller is skipped.
   */
  private fun setViewDefault(context: Context, remoteViews: RemoteViews) {
    telmetiaController?.terminate()
    remoteViews.setViewVisibility(R.id.progressWrapper, View.GONE)
    remoteViews.setViewVisibility(R.id.lvLocks, View.VISIBLE)
    updateWidgetViews(context, remoteViews)
  }

  /**
   * Vibrates once, swaps the spinner for the check icon and relabels the button, then after 2000
   * ms returns to the list.
   */
  private fun setViewEngageSuccess(context: Context, remoteViews: RemoteViews) {
    hapticService.doSingleShortVibrate()
    remoteViews.setImageViewResource(R.id.ivComplete, ai.homebase.view.R.drawable.ic_complete)
    remoteViews.setViewVisibility(R.id.ivComplete, View.VISIBLE)
    remoteViews.setViewVisibility(R.id.progressBar, View.INVISIBLE)
    remoteViews.setTextViewText(R.id.wButtonCancel, context.getString(R.string.close))
    updateWidgetViews(context, remoteViews)
    delayAction(2000L) { setViewDefault(context, remoteViews) }
  }

  /**
   * Replaces the lock name with the failure text and shows the error icon without vibrating, then
   * after 2000 ms returns to the list.
   */
  private fun setViewEngageFailure(context: Context, remoteViews: RemoteViews) {
    remoteViews.setImageViewResource(R.id.ivComplete, ai.homebase.view.R.drawable.ic_error)
    remoteViews.setTextViewText(R.id.tvName, context.getString(R.string.failed_to_engage))
    remoteViews.setViewVisibility(R.id.ivComplete, View.VISIBLE)
    remoteViews.setViewVisibility(R.id.progressBar, View.INVISIBLE)
    remoteViews.setTextViewText(R.id.wButtonCancel, context.getString(R.string.done))
    updateWidgetViews(context, remoteViews)
    delayAction(2000L) {
      setViewDefault(context, remoteViews)
    }
  }

  /**
   * Builds the lock-list layout for one widget id. Admins get the manager logo; any other role, or
   * no user, gets the resident logo.
   */
  private fun setContentDefault(
    context: Context,
    appWidgetId: Int,
    appWidgetManager: AppWidgetManager
  ): RemoteViews {
    val settingsIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = WIDGET_CONFIGURATION_ACTION
    }
    val appIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = START_APP
    }
    val cancelIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = ENGAGE_CANCEL_ACTION
    }
    val xIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = COMMUNITY_SELECT_VIEW_ACTION
    }
    val serviceIntent = Intent(context, LockListViewService::class.java).apply {
      putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      // Intent equality ignores extras, so writing the intent's own URI into its data keeps
      // intents for different widget ids from being treated as the same.
      data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
    }
    val views = RemoteViews(context.packageName, R.layout.widget_lock).apply {
      val role = appManager.getUser()?.getUserType()
      if (role == ActorType.Admin) setImageViewResource(R.id.ivLogo, ai.homebase.auxiliary.R.drawable.hb_mm_logo)
      else setImageViewResource(R.id.ivLogo, ai.homebase.auxiliary.R.drawable.hb_resident_logo)

      setRemoteAdapter(R.id.lvLocks, serviceIntent)
      setEmptyView(R.id.lvLocks, R.id.rlEmpty)
    }
    // Pushes the adapter binding for this id at once; the later changes land only on the returned
    // views, which onUpdate pushes again.
    appWidgetManager.updateAppWidget(appWidgetId, views)
    views.setViewVisibility(R.id.lvLocks, View.VISIBLE)
    views.setViewVisibility(R.id.rlEmpty, View.GONE)
    views.setViewVisibility(R.id.rlEmptyComm, View.GONE)
    // Every PendingIntent here uses request code 0; they stay distinct because their actions
    // differ, and two that share an action, such as the settings ones, resolve to the same
    // PendingIntent.
    views.setOnClickPendingIntent(
      R.id.wButtonCancel,
      PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.llBuildingSelector,
      PendingIntent.getBroadcast(context, 0, xIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.ivOptions,
      PendingIntent.getBroadcast(context, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.buttonEmptyConfigure,
      PendingIntent.getBroadcast(context, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.ivLogo,
      PendingIntent.getBroadcast(context, 0, appIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    val engageIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = ENGAGE_LIST_ITEM_ACTION
      putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
    }
    // The row template must accept each row's fill-in extra, hence LIST_TEMPLATE_FLAG instead of
    // FLAG_IMMUTABLE.
    val engageAction = PendingIntent.getBroadcast(context, 0, engageIntent, LIST_TEMPLATE_FLAG)
    views.setPendingIntentTemplate(R.id.lvLocks, engageAction)
    return views
  }

  /**
   * Reuses the same layout and lvLocks, but fills the list from CommunityListViewService and shows
   * rlEmptyComm when it is empty. Both the cancel button and the building selector send
   * COMMUNITY_SELECT_CANCEL_ACTION, so tapping the selector again returns to the lock list.
   */
  private fun setContentBuildingSelector(
    context: Context,
    appWidgetId: Int,
    appWidgetManager: AppWidgetManager
  ): RemoteViews {
    val settingsIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = WIDGET_CONFIGURATION_ACTION
    }
    val appIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = START_APP
    }
    val cancelIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = COMMUNITY_SELECT_CANCEL_ACTION
    }
    val remoteCommunityListService = Intent(context, CommunityListViewService::class.java).apply {
      putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
    }
    val views = RemoteViews(context.packageName, R.layout.widget_lock).apply {
      setRemoteAdapter(R.id.lvLocks, remoteCommunityListService)
      setEmptyView(R.id.lvLocks, R.id.rlEmptyComm)
    }
    appWidgetManager.updateAppWidget(appWidgetId, views)
    views.setViewVisibility(R.id.lvLocks, View.VISIBLE)
    views.setViewVisibility(R.id.rlEmpty, View.GONE)
    views.setViewVisibility(R.id.rlEmptyComm, View.GONE)
    views.setOnClickPendingIntent(
      R.id.ivOptions,
      PendingIntent.getBroadcast(context, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.buttonEmptyConfigure,
      PendingIntent.getBroadcast(context, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.buttonEmptyCommCancel,
      PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.llBuildingSelector,
      PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
    )
    views.setOnClickPendingIntent(
      R.id.ivLogo,
      PendingIntent.getBroadcast(context, 0, appIntent, PendingIntent.FLAG_IMMUTABLE)
    )

    // A tapped community row carries its name in EXTRA_ITEM_BUILDING through this template and
    // arrives as COMMUNITY_LIST_ITEM_ACTION.
    val engageIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
      action = COMMUNITY_LIST_ITEM_ACTION
      putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
    }
    val engageAction = PendingIntent.getBroadcast(context, 0, engageIntent, LIST_TEMPLATE_FLAG)
    views.setPendingIntentTemplate(R.id.lvLocks, engageAction)
    return views
  }
  companion object {
    /**
     * Shared by every provider instance in the process; each engage replaces it and setViewDefault
     * terminates it.
     */
    private var telmetiaController: ITelmetiaController? = null
    /** A list's row template gets each row's extra filled in, so from S on it must be mutable. */
    private val LIST_TEMPLATE_FLAG = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      else -> PendingIntent.FLAG_UPDATE_CURRENT
    }
    const val TOAST_ACTION = "TOAST_ACTION"
    /**
     * Extra keys that the row fill-in intents must use for lock positions and building names.
     */
    const val EXTRA_ITEM_LOCK = "LOCK_LIST_EXTRA_ITEM:"
    const val EXTRA_ITEM_BUILDING = "BUILDING_LIST_EXTRA_ITEM:"
    const val COMMUNITY_SELECTED_ACTION = "COMMUNITY_SELECTED_ACTION"
    /**
     * onReceive matches on these string values, not on the constant names, and some values differ
     * from their names.
     */
    const val WIDGET_CONFIGURATION_ACTION = "START_WIDGET_SETUP_ACTION"
    const val START_APP = "START_HOMEBASE_APP"
    const val ENGAGE_LIST_ITEM_ACTION = "ENGAGE_LIST_ITEM_ACTION"
    const val COMMUNITY_LIST_ITEM_ACTION = "COMMUNITY_LIST_ITEM_SELECTED_ACTION"
    const val COMMUNITY_SELECT_VIEW_ACTION = "COMMUNITY_SELECT_VIEW_ACTION"
    const val ENGAGE_CANCEL_ACTION = "CANCEL_ENGAGE_ACTION"
    const val COMMUNITY_SELECT_CANCEL_ACTION = "COMMUNITY_SELECT_CANCEL_ACTION"
  }

  /**
   * Saved by name in userPreferences.widgetState; onUpdate draws Configure and LockList the same
   * way.
   */
  enum class State {
    Configure,
    LockList,
    CommunityList;

    companion object {
        /**
         * For example "CommunityList" gives CommunityList, while null or "Foo" gives Configure.
         */
        fun fromName(name: String?): State =
            values().firstOrNull { it.name == name } ?: Configure
    }
  }
}
