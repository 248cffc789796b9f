// Stand-in for ButterKnife (com.jakewharton:butterknife). The app mixes ButterKnife 7 binders ($$ViewBinder, @Bind)
// and 8+ binders (_ViewBinding, @BindView), which no single served version runs; this one runs both kinds of the
// generated binders that the tree holds.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Binds a target's views by running its generated binder: `<class>_ViewBinding(target, View)` (8+) or
 * `<class>$$ViewBinder` (7), looked up for the target's class and then its superclasses.
 */
public final class ButterKnife {
    private ButterKnife() {}

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), target, Finder.ACTIVITY);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, source, Finder.VIEW);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, View sourceView, Object source, Finder finder) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            ClassLoader loader = cls.getClassLoader();
            try {
                Class<?> bindingClass = Class.forName(name + "_ViewBinding", true, loader);
                Constructor<?> constructor = bindingClass.getDeclaredConstructor(cls, View.class);
                constructor.setAccessible(true);
                return (Unbinder) constructor.newInstance(target, sourceView);
            } catch (ClassNotFoundException e) {
                // no 8+ binder for this class
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to create binding instance for " + name, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException("Unable to create binding instance for " + name, cause);
            }
            try {
                Class<?> binderClass = Class.forName(name + "$$ViewBinder", true, loader);
                Constructor<?> constructor = binderClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                final ViewBinder<Object> binder = (ViewBinder<Object>) constructor.newInstance();
                binder.bind(finder, target, source);
                return () -> binder.unbind(target);
            } catch (ClassNotFoundException e) {
                // no 7 binder for this class either: try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + name, e);
            }
        }
        return Unbinder.EMPTY;
    }

    /** ButterKnife 7's generated binder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Finds views in the source that a ViewBinder was given: an Activity or a View. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who
                        + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            @SuppressWarnings("unchecked")
            T result = (T) view;
            return result;
        }

        /** The cast itself happens where the binder assigns the result. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }
}
