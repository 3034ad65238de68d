/*
 * Bundles several unrelated zero-argument callbacks into one Function0 whose invoke() picks its
 * work by the integer kind fixed at construction. Each case reads its two untyped operands from
 * primary and secondary and casts them, so a kind paired with the wrong operands fails with
 * ClassCastException. The general constructor accepts any kind, while the three typed constructors
 * fix kinds 3, 6 and 7 and put their arguments in the slots those cases cast. The cases build a
 * client, a serial descriptor or a file reference, notify listeners, complete back-stack entries,
 * or lazily create a held value.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class MultiTask extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke(): values 0 through 8 have their own case, and any other value
     * falls through to the lazy-creation default.
     */
    public final int kind;
    /**
     * Operands whose meaning depends on kind; the matching case casts primary and secondary to the
     * types it expects.
     */
    public final Object primary;
    public final Object secondary;

    public MultiTask(int kind, Object primary, Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 3: state goes to primary and fragment to secondary, so that invoke() completes every
     * in-progress transition of state on behalf of that fragment.
     */
    public MultiTask(BackStackEntry entry, BackStackState state, Fragment fragment) {
        super(0);
        this.kind = 3;
        this.primary = state;
        this.secondary = fragment;
    }

    /**
     * Kind 6: invoke() calls finishEntry on state with entry.
     */
    public MultiTask(BackStackState state, BackStackEntry entry, boolean flag) {
        super(0);
        this.kind = 6;
        this.primary = state;
        this.secondary = entry;
    }

    /**
     * Kind 7: fixes the descriptor name to "kotlin.Unit" so invoke() builds an object-kind
     * descriptor around the given serializer.
     */
    public MultiTask(ObjectValueSerializer serializer) {
        super(0);
        this.kind = 7;
        this.primary = "kotlin.Unit";
        this.secondary = serializer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.primary;
                // Kind 0: builds from the Context in primary, copies the listener from the
                // secondary object and attaches fresh default options before build().
                ClientBuilder builder = new ClientBuilder(context);
                builder.listener = ((BillingManager) this.secondary).listener;
                builder.options = new BuilderOptions();
                return builder.build();
            case 1:
                TrackerSubscription subscription = (TrackerSubscription) this.primary;
                StateTracker tracker = subscription.tracker;
                TrackerListener listener = (TrackerListener) this.secondary;
                // Calling getClass() throws NullPointerException early if the subscription holds
                // no tracker.
                tracker.getClass();
                Checks.checkParameter(listener, "listener");
                // Removal and the emptiness check happen together under the tracker's lock, so
                // tracking stops only when this call removed the last listener; removing a
                // listener that is not registered leaves tracking running.
                synchronized (tracker.lock) {
                    if (((LinkedHashSet) tracker.listeners).remove(listener) && ((LinkedHashSet) tracker.listeners).isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                EnumValuesSerializer serializer = (EnumValuesSerializer) this.primary;
                serializer.getClass();
                Enum[] values = serializer.values;
                int length = values.length;
                String name = (String) this.secondary;
                // The descriptor is sized by the number of constants, and each constant is added
                // in declaration order under its Enum.name(); for example, a three-constant enum
                // yields three elements.
                GeneratedDescriptor descriptor = new EnumTypeDescriptor(name, length);
                for (Enum constant : values) {
                    descriptor.addElement(constant.name(), false);
                }
                return descriptor;
            case 3:
                BackStackState state = (BackStackState) this.primary;
                // Reads the current value of the in-progress transitions flow and marks each of
                // its entries complete, attributing each one to the fragment in secondary.
                for (BackStackEntry entry : (Iterable<BackStackEntry>) state.transitionsInProgress.flow.getValue()) {
                    Fragment fragment = (Fragment) this.secondary;
                    // Level 2 is Log.VERBOSE; the message is built only when verbose logging is
                    // enabled for the FragmentManager tag, although it is written under the
                    // FragmentNavigator tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    state.markTransitionComplete(entry);
                }
                return Unit.INSTANCE;
            case 4:
                MultiplexedConnection connection = (MultiplexedConnection) this.primary;
                // Kind 4 forwards the settings stored in the secondary holder to the connection's
                // listener, passing the connection itself along with them.
                connection.listener.onSettings(connection, (ConnectionSettings) ((ObjectHolder) this.secondary).value);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 hands the stream to the connection's listener; if the listener throws an
                // IOException, the failure is logged with the connection name and the stream is
                // then closed with that failure as the cause.
                try {
                    ((MultiplexedConnection) this.primary).listener.onStream((MultiplexedStream) this.secondary);
                } catch (Exception e) {
                    // Only I/O failures are handled here; anything else propagates unchanged
                    if (!(e instanceof IOException)) {
                        throw sneakyThrow(e);
                    }
                    IOException failure = (IOException) e;
                    LogPlatform.instance.getClass();
                    LogPlatform.log("Http2Connection.Listener failure for " + ((MultiplexedConnection) this.primary).connectionName, 4, failure);
                    // An IOException from close is swallowed so that it does not replace the
                    // failure already logged; any other exception from close propagates.
                    try {
                        ((MultiplexedStream) this.secondary).close(2, failure);
                    } catch (Exception ignored) {
                        if (!(ignored instanceof IOException)) {
                            throw sneakyThrow(ignored);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((BackStackState) this.primary).finishEntry((BackStackEntry) this.secondary);
                return Unit.INSTANCE;
            case 7:
                DescriptorKind objectKind = DescriptorKind.OBJECT;
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                ObjectValueSerializer unitSerializer = (ObjectValueSerializer) this.secondary;
                SerializerLambda builderAction = new SerializerLambda(unitSerializer, 13);
                // The name comes from primary, which the kind-7 constructor sets; with no type
                // parameters, the descriptor describes a single object value.
                return DescriptorBuilders.build((String) this.primary, objectKind, typeParameters, builderAction);
            case 8:
                // Kind 8 resolves a file named after the delegate's name plus the
                // ".preferences_pb" suffix, so the name "settings" gives
                // "settings.preferences_pb".
                return DataStoreFiles.fileFor((Context) this.primary, Checks.concat(((PreferencesDelegate) this.secondary).name, ".preferences_pb"));
            default:
                SingletonHolder holder = (SingletonHolder) this.primary;
                // Default kind: creates the holder's value only when it is absent; once it is set,
                // later calls return without invoking the factory.
                if (holder.value == null) {
                    CreationContext creationContext = (CreationContext) this.secondary;
                    Checks.checkParameter(creationContext, "context");
                    Object value = holder.value;
                    if (value == null) {
                        InstanceDefinition definition = holder.definition;
                        String message = "| (+) '" + definition + "'";
                        DiLogger logger = (DiLogger) creationContext.logger;
                        if (logger.isAt(1)) {
                            DiLogger.log(1, message);
                        }
                        try {
                            ParameterSet parameters = (ParameterSet) creationContext.parameters;
                            // A missing parameter set is replaced with an empty one, so the
                            // factory always receives a non-null set.
                            ParameterSet resolved = parameters == null ? new ParameterSet() : parameters;
                            value = definition.factory.invoke((DiScope) creationContext.scope, resolved);
                        } catch (Exception e) {
                            StringBuilder traceBuilder = new StringBuilder().append(e).append("\n\t");
                            StackTraceElement[] stackTrace = e.getStackTrace();
                            Checks.checkExpression(stackTrace, "e.stackTrace");
                            ArrayList<StackTraceElement> frames = new ArrayList<>();
                            // Keeps stack frames up to, but not including, the first one whose
                            // class name contains "sun.reflect", which cuts reflective frames from
                            // the logged trace.
                            for (StackTraceElement stackTraceElement : stackTrace) {
                                String className = stackTraceElement.getClassName();
                                Checks.checkExpression(className, "it.className");
                                if (TextSearch.contains(className, "sun.reflect", false)) {
                                    break;
                                }
                                frames.add(stackTraceElement);
                            }
                            String trace = traceBuilder.append(lb0.Q(frames, "\n\t", null, null, null, 62)).toString();
                            String errorMessage = "* Instance creation error : could not create instance for '" + definition + "': " + trace;
                            if (logger.isAt(4)) {
                                DiLogger.log(4, errorMessage);
                            }
                            String failureMessage = "Could not create instance for '" + definition + "'";
                            Checks.checkParameter(failureMessage, "msg");
                            // Wraps the factory's exception with the failing definition named in
                            // the message; sneakyThrow lets the wrapper leave invoke() whether or
                            // not it is a checked exception.
                            throw sneakyThrow(new InstanceCreationFailure(failureMessage, e));
                        }
                    } else if (value == null) {
                        throw new IllegalStateException("Single instance created couldn't return value".toString());
                    }
                    // Reached only when creation succeeds, so a failed creation leaves value null
                    // and the next invoke() tries the factory again.
                    holder.value = value;
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception from invoke(), which cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
