package unnamed;

import java.lang.reflect.Method;

/** The Object methods of a reflected listener proxy: identity equality, identity hash, a plain name. */
final class ListenerProxies {
    private ListenerProxies() {
    }

    static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "ListenerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }
}
