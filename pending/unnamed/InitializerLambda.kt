/*
 * Runs one of nineteen initializer bodies on a stored argument, with `kind` choosing the body.
 * `arg` is cast to whatever type the chosen branch expects, and the branch's result is returned as
 * Any?. Some branches build objects from fields of `arg`. One restores a navigation controller for
 * a NavHostFragment from saved state. One records a DataStore file path in a lock-guarded shared
 * set. One packs three ints into a BigInteger. An instance never changes `arg` or `kind`, so every
 * call to `invoke` runs the same branch.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zalnovex.aichat.chatbot.R
import gun0912.tedimagepicker.zoom.TedImageZoomActivity
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * `kind` selects the branch in `invoke` (0 to 17, with any other value using the last branch).
 * `arg` must be the type that branch casts it to, or `invoke` throws ClassCastException.
 */
class InitializerLambda(val arg: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> unnamed.iv1.n(arg as Array<*>)
            // Every element of the iterable returned by `a()` is cast to X509Certificate, so a
            // non-certificate element throws ClassCastException.
            1 -> ((arg as qt1).a() as Iterable<*>).map { it as X509Certificate }
            2 -> {
                val context = arg as wm1
                // When `c` is non-null and `f` is true, the name in `c` is resolved to an absolute
                // path under the no-backup files directory. Otherwise `c` is passed through as is,
                // which includes null.
                val callback = if (context.c != null && context.f) {
                    unnamed.vm1(
                        context.b,
                        File(context.b.getNoBackupFilesDir(), context.c).getAbsolutePath(),
                        zq1(14),
                        context.d,
                        context.g
                    )
                } else {
                    unnamed.vm1(
                        context.b,
                        context.c,
                        zq1(14),
                        context.d,
                        context.g
                    )
                }
                // Write-ahead logging is set from `i` on the built object before it is returned.
                callback.setWriteAheadLoggingEnabled(context.i)
                callback
            }
            // Advances the cursor one row and returns the same cursor if a row was reached, or
            // null once the cursor is past its last row.
            3 -> if (!(arg as Cursor).moveToNext()) null else arg
            4 -> {
                val hpackDecoder: iw1 = arg as iw1
                // An IOException from this call is passed to `a(2, 2, e)` instead of propagating,
                // and the branch returns Unit either way.
                try {
                    hpackDecoder.A.g(false, 2, 0)
                } catch (e: IOException) {
                    hpackDecoder.a(2, 2, e)
                }
                Unit
            }
            5 -> {
                val model = arg as mf2
                // `s24.g` must be set before this branch runs, otherwise it throws the "Kotpref
                // has not been initialized." IllegalStateException.
                val context = s24.g ?: throw IllegalStateException("Kotpref has not been initialized.")
                // Mode 0 is Context.MODE_PRIVATE, and the preferences file name comes from
                // `model.c`.
                val preferences = context.getSharedPreferences(model.c, 0)

                of2(preferences)
            }
            6 -> {
                arg as Set<*>
            }
            7 -> {
                val controller = arg as x23
                y23(controller.a, controller.u)
            }
            8 -> {
                val fragment = arg as NavHostFragment
                // Throws if the fragment is not attached yet, because `getContext()` is null
                // before attachment.
                val context: Context = fragment.getContext()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")

                val navController = x23(context)
                // Moves observer `r` from the previous lifecycle owner `n` to this fragment.
                // Nothing changes when `n` is already this fragment, so `r` is not registered
                // twice.
                if (fragment != navController.n) {
                    val n = navController.n

                    with(navController) {
                        if (n != null) {
                            n.getLifecycle()?.b(r)
                        }
                        this.n = fragment
                        fragment.getLifecycle().a(r)
                    }
                }
                val curViewModelStore = fragment.getViewModelStore()

                // The ViewModelStore may only change while `g` is empty. A different store after
                // `g` has entries throws instead of being replaced.
                if (navController.o != g52.f(curViewModelStore)) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    } else {
                        navController.o = g52.f(curViewModelStore)
                    }
                }
                // Two navigators are added, both using the fragment's child FragmentManager.
                navController.u.a(my0(fragment.requireContext(), fragment.getChildFragmentManager()))
                // A fragment id of 0 or -1 falls back to R.id.nav_host_fragment_container.
                navController.u.a(
                    nl1(
                        fragment.requireContext(),
                        fragment.getChildFragmentManager(),
                        if (fragment.getId() == 0 || fragment.getId() == -1) R.id.nav_host_fragment_container else fragment.getId()
                    )
                )

                // This bundle exists only when the registry holds state saved under this key, so
                // on a first start the whole restore block is skipped.
                val initialNavState: Bundle? =
                    fragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState")

                if (initialNavState != null) {
                    // The class loader is set before any parcelable is read, so the stored classes
                    // can be unmarshalled.
                    initialNavState.setClassLoader(context.getClassLoader())
                    navController.d = initialNavState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = initialNavState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackMap = navController.m
                    backStackMap.clear()
                    val backstackStates: IntArray? =
                        initialNavState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds: java.util.ArrayList<String>? =
                        initialNavState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two saved lists are paired by position. For example, dest ids [5, 7] and
                    // ids ["a", "b"] put 5→"a" and 7→"b" into `l`.
                    if (backstackStates != null && backStackIds != null) {
                        var index = 0
                        for (destId: Int
                        in backstackStates) {
                            navController.l.put(Integer.valueOf(destId), backStackIds[index++])
                        }
                    }
                    val backStackStates: java.util.ArrayList<String>? =
                        initialNavState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id: String?
                        in backStackStates) {
                            // Each id in backStackStates has its own parcelable array, stored
                            // under the key prefix with the id appended.
                            val backStack = initialNavState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (backStack != null) {
                                val push = dl<h23>(0)
                                val size = backStack.size
                                // An empty saved array uses the shared empty array `dl.f`. A
                                // non-empty one gets storage sized exactly to the array before its
                                // elements are added.
                                if (size == 0) {
                                    push.c = dl.f
                                } else {
                                    if (size <= 0) {
                                        throw IllegalArgumentException("Illegal Capacity: $size")
                                    }
                                    push.c = arrayOfNulls<Any>(size)
                                }
                                val iterator = iv1.n(backStack)
                                while (iterator.hasNext()) {
                                    // Each restored element is cast to h23, so any other type
                                    // throws ClassCastException.
                                    push.addLast(iterator.next() as h23)
                                }
                                backStackMap.put(id as String, push)
                            }
                        }
                    }
                    navController.f = initialNavState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registers a provider under the same key, so the controller's state is written
                // there on the next save and read back by the block above.
                fragment.getSavedStateRegistry().c(
                    "android-support-nav:fragment:navControllerState",
                    FlowDataExtensions(navController, 2)
                )

                // A graph id restored from saved state overwrites `fragment.d` before the graph is
                // chosen.
                val graphIdState: Bundle? = fragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    fragment.d = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.getSavedStateRegistry().c(
                    "android-support-nav:fragment:graphId",
                    FlowDataExtensions(fragment, 3)
                )

                val graphId = fragment.d
                val navInflater = navController.B
                // A non-zero `d` wins and is inflated with no arguments. Otherwise the graphId
                // argument is used together with the startDestinationArgs bundle. If both are 0,
                // no graph is set and the controller is returned without one.
                if (graphId != 0) {
                    navController.n((navInflater.value as y23).b(graphId), null)
                } else {
                    val arguments: Bundle? = fragment.getArguments()
                    var startDestId: Int = 0
                    if (arguments != null) {
                        startDestId =
                            arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    var startDestArgs: Bundle? = null
                    if (arguments != null) {
                        startDestArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (startDestId != 0) {
                        navController.n((navInflater.value as y23).b(startDestId), startDestArgs)
                    }
                }

                navController
            }
            9 -> {
                // The descriptor is named "kotlinx.serialization.Polymorphic", uses kind `bg3.d`
                // and builder `t(arg, 15)`, and is then paired with `arg.a` in zk0.
                val descriptor = zk0(
                    st2.c("kotlinx.serialization.Polymorphic", bg3.d, emptyArray(), t(arg as dg3, 15)), (arg as dg3).a
                )
                descriptor
            }
            10 -> t64(arg as cr0)
            11 -> (arg as k81).d.f()
            12 -> u62.s(arg as r05)
            13 -> {
                val descriptor = arg as c34
                u62.t(descriptor, descriptor.k)
            }
            14 -> (arg as yo2).c()
            15 -> {
                // The file comes from invoking `a` on the argument, and the branch returns it
                // after registration.
                val file: File = (arg as na4).a.invoke() as File
                // The lock `na4.k` guards the set `na4.j` of active absolute paths shared by every
                // caller. A path already in the set throws before anything is added, so each path
                // can be registered only once.
                synchronized(na4.k) {
                    val activeFiles = na4.j
                    val activeFile: String = file.getAbsolutePath()
                    if (activeFiles.contains(activeFile)) {
                        val str = "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(str.toString())
                    }
                    activeFiles.add(activeFile)
                }
                file
            }
            16 -> {
                (arg as TedImageZoomActivity).supportStartPostponedEnterTransition()
                Unit
            }
            17 -> {
                val ids = arg as gy4
                // Places `b`, `c` and `d` in three 32-bit slots: (b << 64) | (c << 32) | d. For
                // non-negative values b=1, c=2, d=3, the result is 2^64 + 2·2^32 + 3.
                BigInteger.valueOf(ids.b.toLong()).shiftLeft(32).or(BigInteger.valueOf(ids.c.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(ids.d.toLong()))
            }
            else -> {
                // Returns an array of nulls typed ak0 whose length equals the length of the
                // argument array.
                val ret = (arg as Array<eh1<*>>).size
                arrayOfNulls<ak0>(ret)
            }
        }
    }
}
