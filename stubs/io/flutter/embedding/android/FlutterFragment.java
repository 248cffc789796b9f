// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.FlutterShellArgs;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one engine in a FlutterView. On attach it takes its engine (the cached one named by withCachedEngine, or
 * the one its Activity provides, or a new one running its entrypoint), attaches it to the Activity and lets the
 * Activity configure it; on detach the Activity cleans up, the engine is detached and, when asked, destroyed.
 */
public class FlutterFragment extends Fragment {
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_CACHED_ENGINE_GROUP_ID = "cached_engine_group_id";
    static final String ARG_DART_ENTRYPOINT = "dart_entrypoint";
    static final String ARG_DART_ENTRYPOINT_URI = "dart_entrypoint_uri";
    static final String ARG_DART_ENTRYPOINT_ARGS = "dart_entrypoint_args";
    static final String ARG_INITIAL_ROUTE = "initial_route";
    static final String ARG_APP_BUNDLE_PATH = "app_bundle_path";
    static final String ARG_FLUTTER_INITIALIZATION_ARGS = "initialization_args";
    static final String ARG_HANDLE_DEEPLINKING = "handle_deeplinking";
    static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    static final String ARG_FLUTTERVIEW_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";
    static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED = "should_automatically_handle_on_back_pressed";
    static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";
    static final String ARG_SHOULD_DELAY_FIRST_ANDROID_VIEW_DRAW = "should_delay_first_android_view_draw";

    private FlutterEngine flutterEngine;

    /** The engine this fragment renders; null until it is attached. */
    @androidx.annotation.Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
    private boolean isFlutterEngineFromHost;
    private FlutterView flutterView;

    private final ExclusiveAppComponent<Activity> appComponent = new ExclusiveAppComponent<Activity>() {
        // Here the fragment only drops its engine reference, so its FlutterView stays attached
        // until onDestroyView; Flutter's fragment also tears down its view and runs its detach
        // steps at once.
        @Override
        public void detachFromFlutterEngine() {
            // another component took the engine
            flutterEngine = null;
        }

        @Override
        public Activity getAppComponent() {
            return getActivity();
        }
    };

    public FlutterFragment() {
        setArguments(new Bundle());
    }

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    public static NewEngineInGroupFragmentBuilder withNewEngineInGroup(String engineGroupId) {
        return new NewEngineInGroupFragmentBuilder(engineGroupId);
    }

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = requireArguments();
        String cachedEngineId = args.getString(ARG_CACHED_ENGINE_ID);
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            isFlutterEngineFromHost = true;
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                        + cachedEngineId + "'");
            }
        } else {
            if (getActivity() instanceof FlutterEngineProvider) {
                flutterEngine = ((FlutterEngineProvider) getActivity()).provideFlutterEngine(context);
            }
            isFlutterEngineFromHost = flutterEngine != null;
            if (flutterEngine == null) {
                // In this stub the engine group id, initial route, entrypoint arguments and shell
                // arguments are never read, and a new group is always made; Flutter takes the
                // engine from the cached group, throwing if none is cached, and applies the route
                // and arguments.
                String appBundlePath = args.getString(ARG_APP_BUNDLE_PATH,
                        io.flutter.FlutterInjector.instance().flutterLoader().findAppBundlePath());
                DartExecutor.DartEntrypoint entrypoint = new DartExecutor.DartEntrypoint(appBundlePath,
                        args.getString(ARG_DART_ENTRYPOINT_URI),
                        args.getString(ARG_DART_ENTRYPOINT, FlutterActivityLaunchConfigs.DEFAULT_DART_ENTRYPOINT));
                flutterEngine = new FlutterEngineGroup(context).createAndRunEngine(context, entrypoint);
            }
        }
        if (shouldAttachEngineToActivity()) {
            flutterEngine.getActivityControlSurface().attachToActivity(appComponent, getLifecycle());
        }
        if (getActivity() instanceof FlutterEngineConfigurator) {
            ((FlutterEngineConfigurator) getActivity()).configureFlutterEngine(flutterEngine);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Render and transparency modes from the builder are ignored in this stub; Flutter picks a
        // surface or texture view from them.
        flutterView = new FlutterView(requireContext());
        if (flutterEngine != null) {
            flutterView.attachToFlutterEngine(flutterEngine);
        }
        return flutterView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (flutterView != null) {
            flutterView.detachFromFlutterEngine();
            flutterView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (flutterEngine == null) {
            return;
        }
        if (getActivity() instanceof FlutterEngineConfigurator) {
            ((FlutterEngineConfigurator) getActivity()).cleanUpFlutterEngine(flutterEngine);
        }
        // This stub detaches the same way during a configuration change, while Flutter's fragment
        // then uses detachFromActivityForConfigChanges instead.
        if (shouldAttachEngineToActivity()) {
            flutterEngine.getActivityControlSurface().detachFromActivity();
        }
        flutterEngine.getLifecycleChannel().appIsDetached();
        boolean destroy = requireArguments().getBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, !isFlutterEngineFromHost);
        if (destroy) {
            flutterEngine.destroy();
            String cachedEngineId = requireArguments().getString(ARG_CACHED_ENGINE_ID);
            if (cachedEngineId != null) {
                FlutterEngineCache.getInstance().remove(cachedEngineId);
            }
        }
        flutterEngine = null;
    }

    private boolean shouldAttachEngineToActivity() {
        return requireArguments().getBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, true);
    }

    /** The settings every builder shares. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final Bundle args = new Bundle();

        /**
         * This stub never reads the render, transparency, deeplinking, back-press and first-draw
         * settings stored here, so no back callback or deeplink route is set up as in Flutter's
         * fragment.
         */
        public B renderMode(RenderMode renderMode) {
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            return (B) this;
        }

        public B transparencyMode(TransparencyMode transparencyMode) {
            args.putString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE, transparencyMode.name());
            return (B) this;
        }

        public B handleDeeplinking(Boolean handleDeeplinking) {
            args.putBoolean(ARG_HANDLE_DEEPLINKING, handleDeeplinking);
            return (B) this;
        }

        public B shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
            return (B) this;
        }

        public B shouldAutomaticallyHandleOnBackPressed(boolean shouldAutomaticallyHandleOnBackPressed) {
            args.putBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, shouldAutomaticallyHandleOnBackPressed);
            return (B) this;
        }

        public B shouldDelayFirstAndroidViewDraw(boolean shouldDelayFirstAndroidViewDraw) {
            args.putBoolean(ARG_SHOULD_DELAY_FIRST_ANDROID_VIEW_DRAW, shouldDelayFirstAndroidViewDraw);
            return (B) this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** Builds a fragment that shows a cached engine (the Activity's by default, so it is not destroyed). */
    public static class CachedEngineFragmentBuilder extends Builder<CachedEngineFragmentBuilder> {
        CachedEngineFragmentBuilder(String engineId) {
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, false);
        }

        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroyEngineWithFragment) {
            args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
            return this;
        }
    }

    /** Builds a fragment with a new engine of the named engine group. */
    public static class NewEngineInGroupFragmentBuilder extends Builder<NewEngineInGroupFragmentBuilder> {
        NewEngineInGroupFragmentBuilder(String engineGroupId) {
            args.putString(ARG_CACHED_ENGINE_GROUP_ID, engineGroupId);
        }

        public NewEngineInGroupFragmentBuilder dartEntrypoint(String dartEntrypoint) {
            args.putString(ARG_DART_ENTRYPOINT, dartEntrypoint);
            return this;
        }

        public NewEngineInGroupFragmentBuilder initialRoute(String initialRoute) {
            args.putString(ARG_INITIAL_ROUTE, initialRoute);
            return this;
        }
    }

    /** Builds a fragment with a new engine of its own. */
    public static class NewEngineFragmentBuilder extends Builder<NewEngineFragmentBuilder> {
        public NewEngineFragmentBuilder dartEntrypoint(String dartEntrypoint) {
            args.putString(ARG_DART_ENTRYPOINT, dartEntrypoint);
            return this;
        }

        public NewEngineFragmentBuilder dartLibraryUri(String dartLibraryUri) {
            args.putString(ARG_DART_ENTRYPOINT_URI, dartLibraryUri);
            return this;
        }

        public NewEngineFragmentBuilder dartEntrypointArgs(List<String> dartEntrypointArgs) {
            args.putStringArrayList(ARG_DART_ENTRYPOINT_ARGS, new ArrayList<>(dartEntrypointArgs));
            return this;
        }

        public NewEngineFragmentBuilder initialRoute(String initialRoute) {
            args.putString(ARG_INITIAL_ROUTE, initialRoute);
            return this;
        }

        public NewEngineFragmentBuilder appBundlePath(String appBundlePath) {
            args.putString(ARG_APP_BUNDLE_PATH, appBundlePath);
            return this;
        }

        public NewEngineFragmentBuilder flutterShellArgs(FlutterShellArgs shellArgs) {
            args.putStringArray(ARG_FLUTTER_INITIALIZATION_ARGS, shellArgs.toArray());
            return this;
        }
    }
}
