package ai.homebase.essential.di;

import ai.homebase.auxiliary.di.module.GsonModule;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.network.api.PostLoginService;
import ai.homebase.auxiliary.network.api.UserRefreshApi;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.response.UserResponse;
import ai.homebase.essential.BaseApplication;
import ai.homebase.essential.exception.UserNotFoundException;
import ai.homebase.essential.interfaces.IEndSession;
import ai.homebase.essential.model.ApplicationConfiguration;
import ai.homebase.essential.model.User;
import ai.homebase.essential.prefs.SimpleUserPreferences;
import ai.homebase.essential.network.ApplicationApi;
import ai.homebase.essential.util.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the signed-in user (with its session tokens) and the server's application configuration.
 * Both are kept as JSON, so they survive restarts: the user in SimpleUserPreferences (where
 * UserRoleService reads it too), the configuration in the app's SharedPreferences; a null user
 * means nobody is signed in. Written in Java so that Kotlin callers may use both {@code user} and
 * {@code getUser()}.
 */
@Singleton
public class ApplicationManager {

  static final String PREFERENCES_NAME = "homebase_application_manager";
  static final String KEY_APP_CONFIGURATION = "app_configuration";

  private final Context context;
  private final SharedPreferences preferences;
  private final Gson gson;
  // The user's one store, where UserRoleService (and so StaffManager's current building) reads it.
  private final SimpleUserPreferences userPreferences;

  private final Object lock = new Object();
  private User user;
  private boolean userLoaded;
  private ApplicationConfiguration appConfiguration;
  private boolean configurationLoaded;

  private Retrofit loginRetrofit;
  private Retrofit baseRetrofit;

  @Inject
  public ApplicationManager(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    // GsonModule's "Full" Gson, for what is stored here as for what the server sends.
    this.gson = GsonModule.Companion.provideGson();
    this.userPreferences = new SimpleUserPreferences(this.context);
  }

  /**
   * The signed-in user, or null when nobody is signed in (or the stored JSON cannot be read).
   */
  public User getUser() {
    synchronized (lock) {
      if (!userLoaded) {
        user = readUser(userPreferences.getUser());
        userLoaded = true;
      }
      return user;
    }
  }

  /**
   * The signed-in user; throws UserNotFoundException when nobody is signed in.
   */
  public User requireUser() throws UserNotFoundException {
    User current = getUser();
    if (current == null) {
      throw new UserNotFoundException();
    }
    return current;
  }

  /**
   * Stores the user (with its session data); null signs the user out locally.
   */
  public void setUser(User user) {
    synchronized (lock) {
      this.user = user;
      this.userLoaded = true;
      userPreferences.setUser(user == null ? null : gson.toJson(user, User.class));
    }
  }

  /**
   * Stores the user from the JSON of the server's "user" object, as the sign-in returns it. The
   * session data of the previous user is not carried over. The JSON is also kept as the base user,
   * which UserRoleService reads the user's role and buildings from.
   */
  public void setBaseUser(String userJson) {
    userPreferences.setBaseUser(userJson);
    setUser(readUser(userJson));
  }

  /**
   * The last application configuration received, or null before the first one arrives.
   */
  public ApplicationConfiguration getAppConfiguration() {
    synchronized (lock) {
      if (!configurationLoaded) {
        String json = preferences.getString(KEY_APP_CONFIGURATION, null);
        if (json != null) {
          try {
            appConfiguration = gson.fromJson(json, ApplicationConfiguration.class);
          } catch (RuntimeException e) {
            Logger.INSTANCE.error(e);
          }
        }
        configurationLoaded = true;
      }
      return appConfiguration;
    }
  }

  public void setAppConfiguration(ApplicationConfiguration configuration) {
    synchronized (lock) {
      this.appConfiguration = configuration;
      this.configurationLoaded = true;
      if (configuration == null) {
        preferences.edit().remove(KEY_APP_CONFIGURATION).apply();
      } else {
        preferences.edit().putString(KEY_APP_CONFIGURATION, gson.toJson(configuration)).apply();
      }
    }
  }

  public void retrieveApplicationConfiguration(String platform) {
    retrieveApplicationConfiguration(platform, null);
  }

  /**
   * Fetches the application configuration for the platform ("Admin" or "Resident") and this app's
   * version, stores it and then runs onComplete on the main thread. A failed request keeps the
   * stored configuration and does not run onComplete.
   */
  public void retrieveApplicationConfiguration(String platform, Runnable onComplete) {
    ApplicationApi api = getLoginRetrofit().create(ApplicationApi.class);
    api.getApplicationConfiguration(platform, getAppVersionName(), Build.VERSION.SDK_INT, context.getPackageName())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          ApplicationConfiguration body = response.body();
          if (response.isSuccessful() && body != null) {
            setAppConfiguration(body);
            if (onComplete != null) {
              onComplete.run();
            }
          } else {
            Logger.INSTANCE.error("Application configuration request failed: " + response.code());
          }
        }, error -> Logger.INSTANCE.error(error));
  }

  /**
   * Reloads the signed-in user from the server and stores it, keeping the current session data.
   */
  public void refreshUserRemote() {
    if (getUser() == null) {
      return;
    }
    getBaseRetrofit().create(UserRefreshApi.class)
        .getUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          UserResponse body = response.body();
          User current = getUser();
          if (response.isSuccessful() && body != null && current != null) {
            User refreshed = body.getUser();
            refreshed.setSessionData(current.getSessionData());
            setUser(refreshed);
          }
        }, error -> Logger.INSTANCE.error(error));
  }

  /**
   * Signs the session out on the server (a failure there is only logged), forgets the user and
   * then tells the activity, when it is an IEndSession, through onLogoutComplete on the main
   * thread.
   */
  public void logout(Activity activity) {
    User current = getUser();
    Runnable finish = () -> {
      setUser(null);
      if (activity instanceof IEndSession) {
        ((IEndSession) activity).onLogoutComplete();
      }
    };
    if (current == null) {
      finish.run();
      return;
    }
    PostLoginService service = getBaseRetrofit().create(PostLoginService.class);
    SessionSignOutKt.signOut(service, current, () -> {
      finish.run();
      return Unit.INSTANCE;
    });
  }

  private User readUser(String json) {
    if (json == null || json.isEmpty()) {
      return null;
    }
    try {
      return gson.fromJson(json, User.class);
    } catch (RuntimeException e) {
      Logger.INSTANCE.error(e);
      return null;
    }
  }

  private String getAppVersionName() {
    if (context instanceof BaseApplication) {
      return ((BaseApplication) context).getVersionName();
    }
    try {
      String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      return name != null ? name : "";
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  /**
   * Retrofit without authorisation, on the same address as the "Login" one of NetworkModule.
   */
  private synchronized Retrofit getLoginRetrofit() {
    if (loginRetrofit == null) {
      loginRetrofit = NetworkModule.Companion.providesLoginRetrofit(
          NetworkModule.Companion.provideLoginOkHttpClient(), gson);
    }
    return loginRetrofit;
  }

  /**
   * Retrofit that sends the signed-in user's access token, on the "Base" address.
   */
  private synchronized Retrofit getBaseRetrofit() {
    if (baseRetrofit == null) {
      OkHttpClient client = NetworkModule.Companion.provideLoginOkHttpClient().newBuilder()
          .addInterceptor(new AuthInterceptor(this))
          .build();
      baseRetrofit = NetworkModule.Companion.providesRetrofit(client, gson);
    }
    return baseRetrofit;
  }
}
