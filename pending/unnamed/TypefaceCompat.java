/*
 * Builds Typefaces from font resource entries and keeps each successful one in a small cache. The
 * platform implementation is chosen once at class load, newest API level first. Below API 26 the
 * API 24 implementation is used only when its reflective add-font method was found, and the API 21
 * one otherwise. createTypeface branches on the entry type: a file entry is built directly by that
 * implementation. A provider entry first tries an installed system family, then the shared font
 * cache keyed by request cacheId and style, and only then loads, either blocking or asynchronously
 * with concurrent requests sharing one pending load.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
   public static TypefaceImplBase currentImpl = null;
   public static final BoundedCache typefaceCache;

   static {
      if (Build.VERSION.SDK_INT >= 29) {
         currentImpl = new TypefaceImplApi29();
      } else if (Build.VERSION.SDK_INT >= 28) {
         currentImpl = new TypefaceImplApi28();
      } else if (Build.VERSION.SDK_INT >= 26) {
         currentImpl = new TypefaceImplApi26();
      } else {
         Method method = TypefaceImplApi24.addFontMethod;
         if (method == null) {
            Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.");
         }

         if (method != null) {
            currentImpl = new TypefaceImplApi24();
         } else {
            currentImpl = new TypefaceImplApi21();
         }
      }

      typefaceCache = new BoundedCache(16);
   }

   /**
    * The key joins package name, path, cookie, resource id and style with dashes, with the id
    * printed in decimal; for example package app, path res/font/a.ttf, cookie 3, id 2131230721 and
    * style 1 give app-res/font/a.ttf-3-2131230721-1.
    */
   public static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
      String packageName = resources.getResourcePackageName(resId);
      StringBuilder key = new StringBuilder(packageName);
      key.append("-");
      key.append(path);
      key.append("-");
      key.append(cookie);
      key.append("-");
      key.append(resId);
      key.append("-");
      key.append(style);
      return key.toString();
   }

   public static Typeface createTypeface(Context context, FontFamilyEntry entry, Resources resources, int resId, String path, int cookie, int style, FontLoadCallback callback, boolean fromLayoutInflater) {
      boolean isProviderEntry = entry instanceof ProviderFontEntry;
      Typeface typeface = null;
      load: {
         if (isProviderEntry) {
            ProviderFontEntry providerEntry = (ProviderFontEntry)entry;
            String systemFamily = providerEntry.systemFontFamilyName;
            Typeface systemTypeface;
            // A system family counts as found only if Typeface.create gives something other than
            // the default typeface, because unknown family names fall back to the default.
            if (systemFamily != null && !systemFamily.isEmpty()) {
               systemTypeface = Typeface.create(systemFamily, 0);
               Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
               if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                  systemTypeface = null;
               }
            } else {
               systemTypeface = null;
            }

            // A found system font is returned at once, which skips both the provider load and the
            // typefaceCache write at the end.
            if (systemTypeface != null) {
               if (callback != null) {
                  callback.callbackSuccessAsync(systemTypeface, (Handler)null);
               }

               return systemTypeface;
            }

            // The request is blocking when it comes from a layout inflater with fetchStrategy 0,
            // or from code with no callback; an inflater request with any other strategy, or a
            // code request with a callback, goes asynchronous.
            boolean blocking = fromLayoutInflater ? providerEntry.fetchStrategy == 0 : callback == null;

            int timeout;
            // Only inflater requests carry a timeout; -1 means wait with no limit.
            if (fromLayoutInflater) {
               timeout = providerEntry.timeout;
            } else {
               timeout = -1;
            }

            Handler callbackHandler = FontLoadCallback.getHandler((Handler)null);
            CallbackBox callbackBox = new CallbackBox(16);
            callbackBox.callback = callback;
            FontQuery request = providerEntry.request;
            FontResultDispatcher dispatcher = new FontResultDispatcher(4, callbackBox, callbackHandler);
            Typeface cached;
            if (blocking) {
               String cacheKey = (String) request.cacheId + "-" + style;
               cached = (Typeface) FontRequestWorker.fontCache.get(cacheKey);
               if (cached == null) {
                  // With no limit the font is loaded on the calling thread and its result
                  // dispatched directly.
                  if (timeout == -1) {
                     FontResult result = FontRequestWorker.loadFont(cacheKey, context, request, style);
                     dispatcher.onResult(result);
                     typeface = result.typeface;
                  } else {
                     FontLoadTask task = new FontLoadTask(cacheKey, context, request, style, 0);
                     try {
                        // With a limit the load runs on the worker executor while this thread
                        // waits up to timeout milliseconds.
                        Future future = FontRequestWorker.executor.submit(task);
                        long timeoutMillis = timeout;
                        Object loaded;
                        try {
                           loaded = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                           throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                           throw e;
                        } catch (TimeoutException e) {
                           // A timeout becomes InterruptedException, so timeout and interruption
                           // share one failure path: a posted FailureNotifier with code -3 and a
                           // null result. An ExecutionException escapes as RuntimeException
                           // instead.
                           throw new InterruptedException("timeout");
                        }
                        FontResult result = (FontResult) loaded;
                        dispatcher.onResult(result);
                        typeface = result.typeface;
                     } catch (InterruptedException e) {
                        FailureNotifier notifier = new FailureNotifier((CallbackBox) dispatcher.callbackBox, -3, 0);
                        ((Handler) dispatcher.handler).post(notifier);
                     }
                  }
               } else {
                  // A cache hit is returned directly and is also posted to the callback through
                  // the handler.
                  callbackHandler.post(new TypefaceDelivery(6, callbackBox, cached));
                  typeface = cached;
               }
            } else {
               String cacheKey = (String) request.cacheId + "-" + style;
               cached = (Typeface) FontRequestWorker.fontCache.get(cacheKey);
               if (cached == null) {
                  // The consumer is registered, and the pending list created, under the shared
                  // lock, so only the first request for a key goes on to start a load.
                  ResultConsumer consumer = new ResultConsumer(dispatcher, 0);
                  Object lock = FontRequestWorker.lock;
                  synchronized (lock) {
                     PendingMap pending = FontRequestWorker.pendingReplies;
                     ArrayList replies = (ArrayList) pending.get(cacheKey);
                     if (replies != null) {
                        // A request for this font is already running; wait for its reply.
                        replies.add(consumer);
                        // Leaving the block here returns null and skips the cache write.
                        break load;
                     }
                     ArrayList newReplies = new ArrayList<>();
                     newReplies.add(consumer);
                     pending.put(cacheKey, newReplies);
                  }
                  FontLoadTask task = new FontLoadTask(cacheKey, context, request, style, 1);
                  ThreadPoolExecutor executor = FontRequestWorker.executor;
                  ResultConsumer completion = new ResultConsumer(cacheKey, 1);
                  // Replies go to the current thread's looper, or to the main looper when the
                  // current thread has none.
                  Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                        : new Handler();
                  TaskRunnable2 runnable = new TaskRunnable2();
                  runnable.firstArg = task;
                  runnable.secondArg = completion;
                  runnable.thirdArg = replyHandler;
                  // The method does not wait for this task, so it returns null on this path.
                  executor.execute(runnable);
               } else {
                  callbackHandler.post(new TypefaceDelivery(6, callbackBox, cached));
                  typeface = cached;
               }
            }
         } else {
            typeface = currentImpl.createFromResourceEntry(context, (FontFilesEntry)entry, resources, style);
            if (callback != null) {
               if (typeface != null) {
                  callback.callbackSuccessAsync(typeface, (Handler)null);
               } else {
                  // A failed file-entry build reports code -3, the same code as a provider
                  // timeout.
                  callback.callbackFailAsync(-3, (Handler)null);
               }
            }
         }
      }

      // Only non-null results are cached, under the key from createCacheKey.
      if (typeface != null) {
         BoundedCache cache = typefaceCache;
         String cacheKey = createCacheKey(resources, resId, path, cookie, style);
         cache.put(cacheKey, typeface);
      }

      return typeface;
   }
}
