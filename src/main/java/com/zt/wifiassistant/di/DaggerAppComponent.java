/*
 * Builds the app's dependency graph and injects Android activities and fragments from it. A caller
 * passes the Application to the builder, which creates the component; initialize then wires four
 * activity-builder providers and three lazily created, component-wide objects: a WiFiAdmin, a
 * NetworkSpeedHelper and an ApiService. inject(WifiApp) gives the app a dispatcher that maps each
 * of four activity classes to a new per-activity subcomponent, and the MainActivity and
 * CommonActivity subcomponents in turn give their activity a dispatcher over nine fragment
 * classes. Every activity and fragment subcomponent reads the three shared providers through the
 * enclosing component, so all screens receive the same instance of each.
 */
package com.zt.wifiassistant.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.zt.wifiassistant.CurrentActivityBinder;
import com.zt.wifiassistant.WifiApp;
import com.zt.wifiassistant.api.ApiService;
import com.zt.wifiassistant.ui.AddPwdActivity;
import com.zt.wifiassistant.ui.ClientListFragment;
import com.zt.wifiassistant.ui.CommonActivity;
import com.zt.wifiassistant.ui.HomeFragment;
import com.zt.wifiassistant.ui.LuckyFragment;
import com.zt.wifiassistant.ui.MainActivity;
import com.zt.wifiassistant.ui.MineFragment;
import com.zt.wifiassistant.ui.NewHomeFragment;
import com.zt.wifiassistant.ui.PwdFragment;
import com.zt.wifiassistant.ui.SignalEnhanceFragment;
import com.zt.wifiassistant.ui.SpeedTestActivity;
import com.zt.wifiassistant.ui.WeatherFragment;
import com.zt.wifiassistant.ui.WelfareFragment;
import com.zt.wifiassistant.ui.AddPwdActivity_MembersInjector;
import com.zt.wifiassistant.ui.ClientListFragment_MembersInjector;
import com.zt.wifiassistant.ui.CommonActivity_MembersInjector;
import com.zt.wifiassistant.ui.HomeFragment_MembersInjector;
import com.zt.wifiassistant.ui.MainActivity_MembersInjector;
import com.zt.wifiassistant.ui.NewHomeFragment_MembersInjector;
import com.zt.wifiassistant.ui.PwdFragment_MembersInjector;
import com.zt.wifiassistant.ui.SignalEnhanceFragment_MembersInjector;
import com.zt.wifiassistant.ui.SpeedTestActivity_MembersInjector;
import com.zt.wifiassistant.util.NetworkSpeedHelper;
import com.zt.wifiassistant.util.WiFiAdmin;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the graph. initialize fills its fields once, during construction. The inner subcomponent
 * classes are non-static, so they read the shared providers through the enclosing instance rather
 * than holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns a new MainActivity subcomponent builder on every get() and caches nothing. Each
   * MainActivity being injected therefore gets its own subcomponent, with its own set of fragment
   * providers.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Uses the same pattern, one builder per get(), for SpeedTestActivity, whose subcomponent only
   * sets members from the three shared providers.
   */
  private Provider<SpeedTestActivitySubcomponent.SpeedTestActivitySubcomponentBuilder>
      speedTestActivitySubcomponentBuilderProvider;

  /**
   * Serves CommonActivity, whose subcomponent, like MainActivity's, carries its own nine
   * fragment-builder providers.
   */
  private Provider<CommonActivitySubcomponent.CommonActivitySubcomponentBuilder>
      commonActivitySubcomponentBuilderProvider;

  /**
   * Serves AddPwdActivity, whose subcomponent sets only the WiFiAdmin member.
   */
  private Provider<AddPwdActivitySubcomponent.AddPwdActivitySubcomponentBuilder>
      addPwdActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application given to the builder, so that factories needing it can take a Provider;
   * get() returns that same object each time.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() runs the module factory and every later call returns
   * the same WiFiAdmin. All activity and fragment injections below that need a WiFiAdmin take it
   * from here.
   */
  private Provider<WiFiAdmin> wiFiAdminProvider;

  /**
   * Holds one NetworkSpeedHelper per component, created on the first get(). SpeedTestActivity and
   * SignalEnhanceFragment are the consumers shown.
   */
  private Provider<NetworkSpeedHelper> networkSpeedHelperProvider;

  /**
   * Holds one ApiService per component, created on the first get() from the module alone.
   * SpeedTestActivity, ClientListFragment and SignalEnhanceFragment receive it.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing application and
   * filled in a default module. initialize can therefore read both without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. Callers see only the AppComponent.Builder interface,
   * and build() fails unless application(...) was called first.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new activity dispatcher over a newly assembled map on each call. injectWifiApp is the
   * only caller shown, so this runs once per inject(WifiApp).
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Keys are the four activity classes and values are the providers of their subcomponent
   * builders. The dispatcher looks an object up by its runtime class, so only these exact classes
   * are covered.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts are needed because a Provider of a concrete builder type is not a
    // Provider of the map's value type under Java's invariant generics. The size hint of 4 matches
    // the four put calls. Adding an activity means adding a put here, a provider field and a
    // builder class, and raising the hint to match.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(4)
        .put(MainActivity.class, (Provider)
            mainActivitySubcomponentBuilderProvider)
        .put(SpeedTestActivity.class, (Provider)
            speedTestActivitySubcomponentBuilderProvider)
        .put(CommonActivity.class, (Provider)
            commonActivitySubcomponentBuilderProvider)
        .put(AddPwdActivity.class, (Provider)
            addPwdActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Each anonymous provider constructs an inner builder on every get() and captures nothing from
   * builder. The order of the last four assignments matters: each factory is handed
   * applicationProvider's current value, so applicationProvider must be set first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
          @Override
          public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.speedTestActivitySubcomponentBuilderProvider =
        new Provider<SpeedTestActivitySubcomponent.SpeedTestActivitySubcomponentBuilder>() {
          @Override
          public SpeedTestActivitySubcomponent.SpeedTestActivitySubcomponentBuilder get() {
            return new SpeedTestActivitySubcomponentBuilder();
          }
        };
    this.commonActivitySubcomponentBuilderProvider =
        new Provider<CommonActivitySubcomponent.CommonActivitySubcomponentBuilder>() {
          @Override
          public CommonActivitySubcomponent.CommonActivitySubcomponentBuilder get() {
            return new CommonActivitySubcomponentBuilder();
          }
        };
    this.addPwdActivitySubcomponentBuilderProvider =
        new Provider<AddPwdActivitySubcomponent.AddPwdActivitySubcomponentBuilder>() {
          @Override
          public AddPwdActivitySubcomponent.AddPwdActivitySubcomponentBuilder get() {
            return new AddPwdActivitySubcomponentBuilder();
          }
        };
    // InstanceFactory.create rejects null, but Builder.build has already thrown
    // IllegalStateException for a missing application, so that check is not reached here in
    // practice.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck wraps the factory so that the module method runs at most once per component,
    // even when several threads call get() at the same time.
    this.wiFiAdminProvider =
        DoubleCheck.provider(WiFiAdminFactory.create(builder.appModule, applicationProvider));
    this.networkSpeedHelperProvider =
        DoubleCheck.provider(
            NetworkSpeedHelperFactory.create(builder.appModule, applicationProvider));
    // Takes only the module, unlike the two providers above, so its place relative to
    // applicationProvider does not matter.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.appModule));
  }

  /**
   * Passes the app and an activity dispatcher built for this call to
   * CurrentActivityBinder.setCurrentActivity. It returns its argument unchanged, and inject
   * ignores the result.
   */
  private WifiApp injectWifiApp(WifiApp instance) {
    CurrentActivityBinder.setCurrentActivity(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Requires a built component. A second call gives the app a second, newly built dispatcher,
   * whose map values are the same provider fields and so lead to the same shared singletons.
   */
  @Override
  public void inject(WifiApp app) {
    injectWifiApp(app);
  }

  /**
   * Collects the application and module before the component is created. It is private, so callers
   * only see AppComponent.Builder.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Only build() assigns this field, so every component gets a new AppModule.
     */
    private AppModule appModule;

    /**
     * Required. If this is still null, build() throws.
     */
    private Application application;

    /**
     * Forwards to setApplication so that the null check lives in one place, and returns this so
     * calls can be chained before build().
     */
    @Override
    public AppComponent.Builder application(Application application) {
      setApplication(application);
      return this;
    }

    /**
     * The module default is filled in before the application check. For example, builder().build()
     * with no application throws IllegalStateException with the message "android.app.Application
     * must be set", and no component is created.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(
            Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for null, so a null
     * application fails here rather than later in build().
     */
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * mainActivitySubcomponentBuilderProvider creates a new one of these for each MainActivity being
   * injected. The dispatcher seeds it with the activity and then calls build().
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    /**
     * Stays null until seedInstance is called, and build() refuses to continue while it is null.
     */
    private MainActivity seedInstance;

    /**
     * If seedInstance was skipped, this throws IllegalStateException naming
     * com.zt.wifiassistant.ui.MainActivity. Otherwise it returns a new subcomponent on each call.
     */
    @Override
    public MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * A null activity throws NullPointerException here, so build() never sees a null that was
     * passed in.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance is made per build() call. It owns nine fragment-builder providers, while the
   * WiFiAdmin, NetworkSpeedHelper and ApiService its fragments receive come from the enclosing
   * DaggerAppComponent.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Each of these nine fields yields a new fragment builder per get(). They are set in
     * initialize and read only when the fragment map is assembled.
     */
    private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder>
        newHomeFragmentSubcomponentBuilderProvider;

    private Provider<PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder>
        pwdFragmentSubcomponentBuilderProvider;

    private Provider<SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder>
        signalEnhanceFragmentSubcomponentBuilderProvider;

    private Provider<ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder>
        clientListFragmentSubcomponentBuilderProvider;

    private Provider<WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder>
        weatherFragmentSubcomponentBuilderProvider;

    private Provider<WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder>
        welfareFragmentSubcomponentBuilderProvider;

    private Provider<LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder>
        luckyFragmentSubcomponentBuilderProvider;

    private Provider<MineFragmentSubcomponent.MineFragmentSubcomponentBuilder>
        mineFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so that the nine provider fields are set before injectMainActivity puts them
     * into the map. Assembling the map earlier would read unset fields.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new fragment dispatcher on each call. injectMainActivity calls it once per activity
     * injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Nine put calls match the size hint of 9. A fragment class missing from this map cannot be
     * injected through this activity's dispatcher. The raw casts are needed for the same generics
     * reason as in the activity map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(HomeFragment.class, (Provider)
              homeFragmentSubcomponentBuilderProvider)
          .put(NewHomeFragment.class, (Provider)
              newHomeFragmentSubcomponentBuilderProvider)
          .put(PwdFragment.class, (Provider)
              pwdFragmentSubcomponentBuilderProvider)
          .put(SignalEnhanceFragment.class, (Provider)
              signalEnhanceFragmentSubcomponentBuilderProvider)
          .put(ClientListFragment.class, (Provider)
              clientListFragmentSubcomponentBuilderProvider)
          .put(WeatherFragment.class, (Provider)
              weatherFragmentSubcomponentBuilderProvider)
          .put(WelfareFragment.class, (Provider)
              welfareFragmentSubcomponentBuilderProvider)
          .put(LuckyFragment.class, (Provider)
              luckyFragmentSubcomponentBuilderProvider)
          .put(MineFragment.class, (Provider)
              mineFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each provider creates an instance of this subcomponent's own inner builder class, so
     * fragment builders belong to this MainActivity's subcomponent. Nothing is cached, so each
     * fragment injection starts from a new builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>() {
            @Override
            public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.newHomeFragmentSubcomponentBuilderProvider =
          new Provider<NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder>() {
            @Override
            public NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder get() {
              return new NewHomeFragmentSubcomponentBuilder();
            }
          };
      this.pwdFragmentSubcomponentBuilderProvider =
          new Provider<PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder>() {
            @Override
            public PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder get() {
              return new PwdFragmentSubcomponentBuilder();
            }
          };
      this.signalEnhanceFragmentSubcomponentBuilderProvider =
          new Provider<SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder>() {
            @Override
            public SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder get() {
              return new SignalEnhanceFragmentSubcomponentBuilder();
            }
          };
      this.clientListFragmentSubcomponentBuilderProvider =
          new Provider<ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder>() {
            @Override
            public ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder get() {
              return new ClientListFragmentSubcomponentBuilder();
            }
          };
      this.weatherFragmentSubcomponentBuilderProvider =
          new Provider<WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder>() {
            @Override
            public WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder get() {
              return new WeatherFragmentSubcomponentBuilder();
            }
          };
      this.welfareFragmentSubcomponentBuilderProvider =
          new Provider<WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder>() {
            @Override
            public WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder get() {
              return new WelfareFragmentSubcomponentBuilder();
            }
          };
      this.luckyFragmentSubcomponentBuilderProvider =
          new Provider<LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder>() {
            @Override
            public LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder get() {
              return new LuckyFragmentSubcomponentBuilder();
            }
          };
      this.mineFragmentSubcomponentBuilderProvider =
          new Provider<MineFragmentSubcomponent.MineFragmentSubcomponentBuilder>() {
            @Override
            public MineFragmentSubcomponent.MineFragmentSubcomponentBuilder get() {
              return new MineFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Hands MainActivity a fragment dispatcher through
     * MainActivity_MembersInjector.injectFragmentProvider. The dispatcher covers exactly the nine
     * classes in the map above, and nothing else is set on the activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentProvider(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * The dispatcher calls this with the activity that was seeded into the builder.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Follows the same seed-then-build contract as the activity builders: a null fragment fails in
     * seedInstance, and a missing one fails in build().
     */
    private final class MineFragmentSubcomponentBuilder
        extends MineFragmentSubcomponent.MineFragmentSubcomponentBuilder {
      private MineFragment seedInstance;

      @Override
      public MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no members to set, so inject leaves a MineFragment unchanged. The map entry still lets
     * the fragment dispatcher accept that class.
     */
    private final class MineFragmentSubcomponentImpl implements MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MineFragment instance) {}
    }

    /**
     * Requires a LuckyFragment to be seeded before build(). A null seed is rejected with
     * NullPointerException.
     */
    private final class LuckyFragmentSubcomponentBuilder
        extends LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder {
      private LuckyFragment seedInstance;

      @Override
      public LuckyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LuckyFragment.class.getCanonicalName() + " must be set");
        }
        return new LuckyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LuckyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the MineFragment subcomponent, sets nothing on a LuckyFragment during injection.
     */
    private final class LuckyFragmentSubcomponentImpl implements LuckyFragmentSubcomponent {
      private LuckyFragmentSubcomponentImpl(LuckyFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LuckyFragment instance) {}
    }

    /**
     * Rejects a null WelfareFragment in seedInstance and throws IllegalStateException from build()
     * if none was seeded.
     */
    private final class WelfareFragmentSubcomponentBuilder
        extends WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder {
      private WelfareFragment seedInstance;

      @Override
      public WelfareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WelfareFragment.class.getCanonicalName() + " must be set");
        }
        return new WelfareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelfareFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injection is a no-op for WelfareFragment. Only its presence in the map matters to the
     * dispatcher.
     */
    private final class WelfareFragmentSubcomponentImpl implements WelfareFragmentSubcomponent {
      private WelfareFragmentSubcomponentImpl(WelfareFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WelfareFragment instance) {}
    }

    /**
     * Enforces the same two checks for WeatherFragment: non-null seed, and seed present before
     * build().
     */
    private final class WeatherFragmentSubcomponentBuilder
        extends WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder {
      private WeatherFragment seedInstance;

      @Override
      public WeatherFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WeatherFragment.class.getCanonicalName() + " must be set");
        }
        return new WeatherFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeatherFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets no members on a WeatherFragment, like the other three empty fragment subcomponents.
     */
    private final class WeatherFragmentSubcomponentImpl implements WeatherFragmentSubcomponent {
      private WeatherFragmentSubcomponentImpl(WeatherFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WeatherFragment instance) {}
    }

    /**
     * Builder for ClientListFragment. It creates a new ClientListFragmentSubcomponentImpl each
     * time build() succeeds.
     */
    private final class ClientListFragmentSubcomponentBuilder
        extends ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder {
      private ClientListFragment seedInstance;

      @Override
      public ClientListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ClientListFragment.class.getCanonicalName() + " must be set");
        }
        return new ClientListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClientListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is accepted but not needed to inject, since both values come from the
     * enclosing component.
     */
    private final class ClientListFragmentSubcomponentImpl
        implements ClientListFragmentSubcomponent {
      private ClientListFragmentSubcomponentImpl(ClientListFragmentSubcomponentBuilder builder) {}

      /**
       * Both values come from component-wide DoubleCheck providers, so a ClientListFragment shares
       * its ApiService and WiFiAdmin with every other screen. If this is the first get() in the
       * app, that call creates the object.
       */
      private ClientListFragment injectClientListFragment(ClientListFragment instance) {
        ClientListFragment_MembersInjector.injectApiClient(instance, apiServiceProvider.get());
        ClientListFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(ClientListFragment instance) {
        injectClientListFragment(instance);
      }
    }

    /**
     * Requires a non-null SignalEnhanceFragment to be seeded before build().
     */
    private final class SignalEnhanceFragmentSubcomponentBuilder
        extends SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder {
      private SignalEnhanceFragment seedInstance;

      @Override
      public SignalEnhanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignalEnhanceFragment.class.getCanonicalName() + " must be set");
        }
        return new SignalEnhanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignalEnhanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the same three shared objects that SpeedTestActivity receives.
     */
    private final class SignalEnhanceFragmentSubcomponentImpl
        implements SignalEnhanceFragmentSubcomponent {
      private SignalEnhanceFragmentSubcomponentImpl(SignalEnhanceFragmentSubcomponentBuilder builder) {}

      /**
       * Sets three members in the order WiFiAdmin, NetworkSpeedHelper, ApiService. Whichever is
       * fetched first in the app is created during that get(), so a failure in a module factory
       * surfaces inside this injection.
       */
      private SignalEnhanceFragment injectSignalEnhanceFragment(SignalEnhanceFragment instance) {
        SignalEnhanceFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        SignalEnhanceFragment_MembersInjector.injectSpeedHelper(instance, networkSpeedHelperProvider.get());
        SignalEnhanceFragment_MembersInjector.injectApiClient(instance, apiServiceProvider.get());
        return instance;
      }

      @Override
      public void inject(SignalEnhanceFragment instance) {
        injectSignalEnhanceFragment(instance);
      }
    }

    /**
     * Builder for PwdFragment, with the same null and missing-seed checks as the other fragment
     * builders.
     */
    private final class PwdFragmentSubcomponentBuilder
        extends PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder {
      private PwdFragment seedInstance;

      @Override
      public PwdFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PwdFragment.class.getCanonicalName() + " must be set");
        }
        return new PwdFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PwdFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Needs only the shared WiFiAdmin.
     */
    private final class PwdFragmentSubcomponentImpl implements PwdFragmentSubcomponent {
      private PwdFragmentSubcomponentImpl(PwdFragmentSubcomponentBuilder builder) {}

      /**
       * Sets the component-wide WiFiAdmin, the same instance that HomeFragment, NewHomeFragment
       * and the activities receive.
       */
      private PwdFragment injectPwdFragment(PwdFragment instance) {
        PwdFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(PwdFragment instance) {
        injectPwdFragment(instance);
      }
    }

    /**
     * Builder for NewHomeFragment. build() throws IllegalStateException until seedInstance has
     * accepted a non-null fragment.
     */
    private final class NewHomeFragmentSubcomponentBuilder
        extends NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder {
      private NewHomeFragment seedInstance;

      @Override
      public NewHomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new NewHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewHomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Needs only the WiFiAdmin, so it does not touch the speed or API providers.
     */
    private final class NewHomeFragmentSubcomponentImpl implements NewHomeFragmentSubcomponent {
      private NewHomeFragmentSubcomponentImpl(NewHomeFragmentSubcomponentBuilder builder) {}

      /**
       * Takes the memoized WiFiAdmin from the enclosing DaggerAppComponent through the inner-class
       * chain.
       */
      private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
        NewHomeFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(NewHomeFragment instance) {
        injectNewHomeFragment(instance);
      }
    }

    /**
     * Builder for HomeFragment, created afresh by homeFragmentSubcomponentBuilderProvider for each
     * fragment injection.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
      private HomeFragment seedInstance;

      @Override
      public HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects HomeFragment with the shared WiFiAdmin and nothing else.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      /**
       * Sets the single WiFiAdmin member and returns the same fragment. inject discards the return
       * value.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }
    }
  }

  /**
   * Builder for SpeedTestActivity. A null activity fails in seedInstance, and an unseeded builder
   * fails in build().
   */
  private final class SpeedTestActivitySubcomponentBuilder
      extends SpeedTestActivitySubcomponent.SpeedTestActivitySubcomponentBuilder {
    private SpeedTestActivity seedInstance;

    @Override
    public SpeedTestActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SpeedTestActivity.class.getCanonicalName() + " must be set");
      }
      return new SpeedTestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SpeedTestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no fragment map, so SpeedTestActivity gets no fragment dispatcher, only the three shared
   * objects.
   */
  private final class SpeedTestActivitySubcomponentImpl
      implements SpeedTestActivitySubcomponent {
    private SpeedTestActivitySubcomponentImpl(SpeedTestActivitySubcomponentBuilder builder) {}

    /**
     * Sets WiFiAdmin, NetworkSpeedHelper and ApiService in that order, each the component-wide
     * instance. For example, if a SignalEnhanceFragment was injected earlier, this activity
     * receives the very same three objects.
     */
    private SpeedTestActivity injectSpeedTestActivity(SpeedTestActivity instance) {
      SpeedTestActivity_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
      SpeedTestActivity_MembersInjector.injectSpeedHelper(instance, networkSpeedHelperProvider.get());
      SpeedTestActivity_MembersInjector.injectApiClient(instance, apiServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(SpeedTestActivity instance) {
      injectSpeedTestActivity(instance);
    }
  }

  /**
   * Builder for CommonActivity, with the same seed-then-build checks as MainActivity's builder.
   */
  private final class CommonActivitySubcomponentBuilder
      extends CommonActivitySubcomponent.CommonActivitySubcomponentBuilder {
    private CommonActivity seedInstance;

    @Override
    public CommonActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommonActivity.class.getCanonicalName() + " must be set");
      }
      return new CommonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mirrors MainActivitySubcomponentImpl, with its own nine fragment providers and its own inner
   * fragment classes but identical bindings. Changing fragment wiring in one of the two activity
   * subcomponents does not change the other.
   */
  private final class CommonActivitySubcomponentImpl implements CommonActivitySubcomponent {
    /**
     * These nine fields are separate from MainActivity's. Each yields a new fragment builder per
     * get(), and each is set in initialize before the map reads it.
     */
    private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder>
        newHomeFragmentSubcomponentBuilderProvider;

    private Provider<PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder>
        pwdFragmentSubcomponentBuilderProvider;

    private Provider<SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder>
        signalEnhanceFragmentSubcomponentBuilderProvider;

    private Provider<ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder>
        clientListFragmentSubcomponentBuilderProvider;

    private Provider<WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder>
        weatherFragmentSubcomponentBuilderProvider;

    private Provider<WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder>
        welfareFragmentSubcomponentBuilderProvider;

    private Provider<LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder>
        luckyFragmentSubcomponentBuilderProvider;

    private Provider<MineFragmentSubcomponent.MineFragmentSubcomponentBuilder>
        mineFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize before any injection, so the map assembled in injectCommonActivity never
     * reads an unset provider field.
     */
    private CommonActivitySubcomponentImpl(CommonActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new dispatcher over a new map on each call, once per CommonActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Covers the same nine fragment classes as MainActivity's map. The hint of 9 equals the number
     * of put calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(HomeFragment.class, (Provider)
              homeFragmentSubcomponentBuilderProvider)
          .put(NewHomeFragment.class, (Provider)
              newHomeFragmentSubcomponentBuilderProvider)
          .put(PwdFragment.class, (Provider)
              pwdFragmentSubcomponentBuilderProvider)
          .put(SignalEnhanceFragment.class, (Provider)
              signalEnhanceFragmentSubcomponentBuilderProvider)
          .put(ClientListFragment.class, (Provider)
              clientListFragmentSubcomponentBuilderProvider)
          .put(WeatherFragment.class, (Provider)
              weatherFragmentSubcomponentBuilderProvider)
          .put(WelfareFragment.class, (Provider)
              welfareFragmentSubcomponentBuilderProvider)
          .put(LuckyFragment.class, (Provider)
              luckyFragmentSubcomponentBuilderProvider)
          .put(MineFragment.class, (Provider)
              mineFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds providers over this subcomponent's own inner builder classes, so fragments injected
     * under CommonActivity go through these copies, not MainActivity's.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>() {
            @Override
            public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.newHomeFragmentSubcomponentBuilderProvider =
          new Provider<NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder>() {
            @Override
            public NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder get() {
              return new NewHomeFragmentSubcomponentBuilder();
            }
          };
      this.pwdFragmentSubcomponentBuilderProvider =
          new Provider<PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder>() {
            @Override
            public PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder get() {
              return new PwdFragmentSubcomponentBuilder();
            }
          };
      this.signalEnhanceFragmentSubcomponentBuilderProvider =
          new Provider<SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder>() {
            @Override
            public SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder get() {
              return new SignalEnhanceFragmentSubcomponentBuilder();
            }
          };
      this.clientListFragmentSubcomponentBuilderProvider =
          new Provider<ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder>() {
            @Override
            public ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder get() {
              return new ClientListFragmentSubcomponentBuilder();
            }
          };
      this.weatherFragmentSubcomponentBuilderProvider =
          new Provider<WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder>() {
            @Override
            public WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder get() {
              return new WeatherFragmentSubcomponentBuilder();
            }
          };
      this.welfareFragmentSubcomponentBuilderProvider =
          new Provider<WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder>() {
            @Override
            public WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder get() {
              return new WelfareFragmentSubcomponentBuilder();
            }
          };
      this.luckyFragmentSubcomponentBuilderProvider =
          new Provider<LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder>() {
            @Override
            public LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder get() {
              return new LuckyFragmentSubcomponentBuilder();
            }
          };
      this.mineFragmentSubcomponentBuilderProvider =
          new Provider<MineFragmentSubcomponent.MineFragmentSubcomponentBuilder>() {
            @Override
            public MineFragmentSubcomponent.MineFragmentSubcomponentBuilder get() {
              return new MineFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Gives CommonActivity its fragment dispatcher through
     * CommonActivity_MembersInjector.injectFragmentProvider, and sets nothing else.
     */
    private CommonActivity injectCommonActivity(CommonActivity instance) {
      CommonActivity_MembersInjector.injectFragmentProvider(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Called by the activity dispatcher with the seeded CommonActivity.
     */
    @Override
    public void inject(CommonActivity instance) {
      injectCommonActivity(instance);
    }

    /**
     * Builder for MineFragment under CommonActivity. It enforces a non-null seed and requires the
     * seed before build().
     */
    private final class MineFragmentSubcomponentBuilder
        extends MineFragmentSubcomponent.MineFragmentSubcomponentBuilder {
      private MineFragment seedInstance;

      @Override
      public MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets nothing on a MineFragment, as in the MainActivity subcomponent.
     */
    private final class MineFragmentSubcomponentImpl implements MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MineFragment instance) {}
    }

    /**
     * Builder for LuckyFragment under CommonActivity, with the same two checks as the other
     * fragment builders.
     */
    private final class LuckyFragmentSubcomponentBuilder
        extends LuckyFragmentSubcomponent.LuckyFragmentSubcomponentBuilder {
      private LuckyFragment seedInstance;

      @Override
      public LuckyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LuckyFragment.class.getCanonicalName() + " must be set");
        }
        return new LuckyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LuckyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * LuckyFragment injection here also leaves the fragment unchanged.
     */
    private final class LuckyFragmentSubcomponentImpl implements LuckyFragmentSubcomponent {
      private LuckyFragmentSubcomponentImpl(LuckyFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LuckyFragment instance) {}
    }

    /**
     * Throws IllegalStateException from build() if no WelfareFragment was seeded.
     */
    private final class WelfareFragmentSubcomponentBuilder
        extends WelfareFragmentSubcomponent.WelfareFragmentSubcomponentBuilder {
      private WelfareFragment seedInstance;

      @Override
      public WelfareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WelfareFragment.class.getCanonicalName() + " must be set");
        }
        return new WelfareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelfareFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets no members on a WelfareFragment. The map entry alone lets the dispatcher accept it.
     */
    private final class WelfareFragmentSubcomponentImpl implements WelfareFragmentSubcomponent {
      private WelfareFragmentSubcomponentImpl(WelfareFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WelfareFragment instance) {}
    }

    /**
     * Requires a non-null WeatherFragment to be seeded before build().
     */
    private final class WeatherFragmentSubcomponentBuilder
        extends WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder {
      private WeatherFragment seedInstance;

      @Override
      public WeatherFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WeatherFragment.class.getCanonicalName() + " must be set");
        }
        return new WeatherFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeatherFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets no members on a WeatherFragment.
     */
    private final class WeatherFragmentSubcomponentImpl implements WeatherFragmentSubcomponent {
      private WeatherFragmentSubcomponentImpl(WeatherFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WeatherFragment instance) {}
    }

    /**
     * Builder for ClientListFragment under CommonActivity, producing a new subcomponent on each
     * successful build().
     */
    private final class ClientListFragmentSubcomponentBuilder
        extends ClientListFragmentSubcomponent.ClientListFragmentSubcomponentBuilder {
      private ClientListFragment seedInstance;

      @Override
      public ClientListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ClientListFragment.class.getCanonicalName() + " must be set");
        }
        return new ClientListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClientListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the same shared ApiService and WiFiAdmin as the MainActivity counterpart does.
     */
    private final class ClientListFragmentSubcomponentImpl
        implements ClientListFragmentSubcomponent {
      private ClientListFragmentSubcomponentImpl(ClientListFragmentSubcomponentBuilder builder) {}

      /**
       * Fetches the ApiService first and then the WiFiAdmin, both from the root component's
       * memoized providers.
       */
      private ClientListFragment injectClientListFragment(ClientListFragment instance) {
        ClientListFragment_MembersInjector.injectApiClient(instance, apiServiceProvider.get());
        ClientListFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(ClientListFragment instance) {
        injectClientListFragment(instance);
      }
    }

    /**
     * Builder for SignalEnhanceFragment under CommonActivity.
     */
    private final class SignalEnhanceFragmentSubcomponentBuilder
        extends SignalEnhanceFragmentSubcomponent.SignalEnhanceFragmentSubcomponentBuilder {
      private SignalEnhanceFragment seedInstance;

      @Override
      public SignalEnhanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignalEnhanceFragment.class.getCanonicalName() + " must be set");
        }
        return new SignalEnhanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignalEnhanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Supplies the three shared objects, in the same order as MainActivity's version.
     */
    private final class SignalEnhanceFragmentSubcomponentImpl
        implements SignalEnhanceFragmentSubcomponent {
      private SignalEnhanceFragmentSubcomponentImpl(SignalEnhanceFragmentSubcomponentBuilder builder) {}

      /**
       * Because these providers are memoized at the root, a SignalEnhanceFragment under
       * CommonActivity and one under MainActivity hold identical WiFiAdmin, NetworkSpeedHelper and
       * ApiService instances.
       */
      private SignalEnhanceFragment injectSignalEnhanceFragment(SignalEnhanceFragment instance) {
        SignalEnhanceFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        SignalEnhanceFragment_MembersInjector.injectSpeedHelper(instance, networkSpeedHelperProvider.get());
        SignalEnhanceFragment_MembersInjector.injectApiClient(instance, apiServiceProvider.get());
        return instance;
      }

      @Override
      public void inject(SignalEnhanceFragment instance) {
        injectSignalEnhanceFragment(instance);
      }
    }

    /**
     * Builder for PwdFragment under CommonActivity, with the same null and missing-seed checks.
     */
    private final class PwdFragmentSubcomponentBuilder
        extends PwdFragmentSubcomponent.PwdFragmentSubcomponentBuilder {
      private PwdFragment seedInstance;

      @Override
      public PwdFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PwdFragment.class.getCanonicalName() + " must be set");
        }
        return new PwdFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PwdFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the shared WiFiAdmin.
     */
    private final class PwdFragmentSubcomponentImpl implements PwdFragmentSubcomponent {
      private PwdFragmentSubcomponentImpl(PwdFragmentSubcomponentBuilder builder) {}

      /**
       * Sets the root component's WiFiAdmin on the fragment and returns it unchanged otherwise.
       */
      private PwdFragment injectPwdFragment(PwdFragment instance) {
        PwdFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(PwdFragment instance) {
        injectPwdFragment(instance);
      }
    }

    /**
     * Builder for NewHomeFragment under CommonActivity.
     */
    private final class NewHomeFragmentSubcomponentBuilder
        extends NewHomeFragmentSubcomponent.NewHomeFragmentSubcomponentBuilder {
      private NewHomeFragment seedInstance;

      @Override
      public NewHomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new NewHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewHomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the WiFiAdmin.
     */
    private final class NewHomeFragmentSubcomponentImpl implements NewHomeFragmentSubcomponent {
      private NewHomeFragmentSubcomponentImpl(NewHomeFragmentSubcomponentBuilder builder) {}

      /**
       * Uses the same shared WiFiAdmin that NewHomeFragment receives under MainActivity.
       */
      private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
        NewHomeFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(NewHomeFragment instance) {
        injectNewHomeFragment(instance);
      }
    }

    /**
     * Builder for HomeFragment under CommonActivity, created anew for each injection.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
      private HomeFragment seedInstance;

      @Override
      public HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the WiFiAdmin.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      /**
       * Sets the single WiFiAdmin member from the root provider.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }
    }
  }

  /**
   * Builder for AddPwdActivity. A null activity fails in seedInstance, and an unseeded builder
   * fails in build() with IllegalStateException.
   */
  private final class AddPwdActivitySubcomponentBuilder
      extends AddPwdActivitySubcomponent.AddPwdActivitySubcomponentBuilder {
    private AddPwdActivity seedInstance;

    @Override
    public AddPwdActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPwdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no fragment map and needs only the shared WiFiAdmin.
   */
  private final class AddPwdActivitySubcomponentImpl implements AddPwdActivitySubcomponent {
    private AddPwdActivitySubcomponentImpl(AddPwdActivitySubcomponentBuilder builder) {}

    /**
     * Sets the component-wide WiFiAdmin. If no other screen has been injected yet, this get() is
     * the one that creates it.
     */
    private AddPwdActivity injectAddPwdActivity(AddPwdActivity instance) {
      AddPwdActivity_MembersInjector.injectWifiAdmin(instance, wiFiAdminProvider.get());
      return instance;
    }

    @Override
    public void inject(AddPwdActivity instance) {
      injectAddPwdActivity(instance);
    }
  }
}
