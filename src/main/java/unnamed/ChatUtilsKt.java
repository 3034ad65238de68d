/*
 * Static helpers that encode and downsample images, copy content behind a Uri into local files,
 * fill prompt templates with user messages, and fire share, browser, store and permission intents.
 * Most methods run synchronously on the calling thread; fetchUrl alone hands its work to a
 * coroutine. The two file-copy helpers look up a display name through getFileName or
 * queryDisplayName and reduce it with lastNameSegment before using it as a file name. Several
 * helpers catch failures and return fallback values such as an empty File or a blank Bitmap, while
 * copyDocumentToCache rethrows whatever it hits.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aichat.chatbot.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.CloseableKt;

public abstract class ChatUtilsKt {
    /**
     * Held behind kotlin.Lazy, so callers reach the value through getValue() and it is built by
     * the Initializer on first use.
     */
    public static final Lazy scope =
            LazyFactory.lazy(new Initializer(4));

    /**
     * Rescales to a fixed width of 512 with the height taken from the aspect ratio, then returns
     * PNG bytes as Base64; smaller images are scaled up to that width too.
     */
    public static final String bitmapToBase64(Bitmap bitmap) {
        Checks.checkParam(bitmap, "bitmap");
        int i = 512;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f = (float) width / (float) height;
        // Example: a 1024x768 bitmap gives f of about 1.333, so the target is 512 by (int)(512 /
        // 1.333) = 384.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, i, (int) (i / f), true);
        Checks.checkValue(scaledBitmap, "createScaledBitmap(...)");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Flag 0 is Base64.DEFAULT, which breaks the encoded text into lines, so callers that need
        // a single-line string must strip the line terminators.
        String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        Checks.checkValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    /**
     * Best-effort deletion of the app cache; entries that cannot be deleted are left in place and
     * nothing is reported to the caller.
     */
    public static final void clearCache(Context context) {
        Checks.checkParam(context, "<this>");
        try {
            File cacheDir = context.getCacheDir();
            // The walk ends with cacheDir itself, so the cache directory is also deleted once
            // every entry under it has gone.
            if (cacheDir.isDirectory()) {
                // Walks the cache directory bottom-up and tries to delete every entry.
                Iterator it = FilesKt.walkBottomUp(cacheDir).iterator();
                boolean allDeleted = true;
                while (it.hasNext()) {
                    File file = (File) it.next();
                    if (!file.delete() && file.exists()) {
                        allDeleted = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the walk is printed and swallowed, so the method never throws
            // for I/O problems.
            e.printStackTrace();
        }
    }

    /**
     * Example: template "Fix: ______" with message "hi" gives "Fix: \nhi"; every placeholder is
     * replaced, since Kotlin's replace substitutes all occurrences.
     */
    public static final String fillTemplate(String str, String str2) {
        Checks.checkParam(str, "template");
        Checks.checkParam(str2, "message");
        // "______" marks the place where the message is inserted.
        boolean hasPlaceholder = StringUtils.contains(str, "______", false);
        if (hasPlaceholder) {
            return StringsKt.replace(str, "______", "\n".concat(str2), false);
        }
        // Without a placeholder, the template, a newline and the message go to
        // ProductTypes.concat, so the message follows the template on a new line.
        return ProductTypes.concat(str, "\n", str2);
    }

    /**
     * Fills the "______" placeholders in order with the contents of messages whose role is exactly
     * "user"; messages with any other role are dropped before matching.
     */
    public static final String fillTemplateWithMessages(String str, ArrayList arrayList) {
        Checks.checkParam(str, "template");
        Checks.checkParam(arrayList, "messages");
        // Only user messages are kept, and their order in the list decides which placeholder each
        // one fills.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Checks.areEqual(((ResMessageNew.Message) next).getRole(), "user")) {
                arrayList2.add(next);
            }
        }
        // One iterator is shared by the whole replacement loop, so each user message is used at
        // most once, in list order.
        Iterator it2 = arrayList2.iterator();
        Pattern compile = Pattern.compile("______");
        Checks.checkValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(str);
        Checks.checkValue(matcher, "matcher(...)");
        // findFrom holds the current match, with the matcher in firstValue and the searched text
        // in secondValue; null means no placeholder from that position on.
        ClientTaskHelper findFrom = PatternFinder.findFrom(matcher, 0, str);
        String string = str.toString();
        if (findFrom != null) {
            int length = str.length();
            StringBuilder sb = new StringBuilder(length);
            int i = 0;
            // Replaces each placeholder with the next user message, or keeps it when none is left.
            do {
                // Copies the text between the end of the previous match and the start of this one.
                sb.append(str, i, findFrom.getMatchRange().getFirst());
                Checks.checkParam(it2, "$messageIterator");
                boolean hasNext = it2.hasNext();
                // When the user messages run out, the placeholder text itself is written back.
                // Example: "A ______ B ______" with one user message "x" gives "A x B ______".
                CharSequence charSequence = "______";
                if (hasNext) {
                    Object next2 = it2.next();
                    charSequence = ((ResMessageNew.Message) next2).getContent();
                }
                sb.append(charSequence);
                // i moves past the matched placeholder, so the next copy starts right after it.
                i = findFrom.getMatchRange().getLast() + 1;
                Matcher find = (Matcher) findFrom.firstValue;
                int end = find.end();
                // Advancing past a zero-length match keeps the search from finding the same
                // position forever; the fixed six-character placeholder never matches empty, so
                // this only matters for the generic loop.
                if (end == find.start()) {
                    end++;
                }
                CharSequence str2 = (CharSequence) findFrom.secondValue;
                // A search start beyond the text ends the loop instead of asking the matcher for
                // an out-of-range position.
                if (end > str2.length()) {
                    findFrom = null;
                } else {
                    Matcher matcher2 = find.pattern().matcher(str2);
                    Checks.checkValue(matcher2, "matcher(...)");
                    findFrom = PatternFinder.findFrom(matcher2, end, str2);
                }
                if (i >= length) {
                    break;
                }
            } while (findFrom != null);
            // Appends whatever follows the last placeholder, for example " C" in "A ______ C".
            if (i < length) {
                sb.append(str, i, length);
            }
            String obj = sb.toString();
            Checks.checkValue(obj, "toString(...)");
            string = obj;
        }
        // When the template has no placeholder, the user messages are appended instead, separated
        // by spaces and each mapped through ExtraBundle, and the result is trimmed.
        if (!StringUtils.contains(str, "______", false)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append(" ");
            ExtraBundle extraBundle = new ExtraBundle(10);
            // A limit of -1 means no limit, so every user message is joined and the "..." marker
            // is never added.
            sb2.append(CollectionsKt.joinToString(arrayList2, " ", "", "", -1, "...", (Function1) extraBundle));
            return StringUtils.trim(sb2.toString()).toString();
        }
        return string;
    }

    /**
     * Returns at once; the URL and callback go to FetchUrlCoroutine, launched in a new scope built
     * on Dispatchers.IO, so the callback runs from that coroutine rather than on the caller's
     * thread.
     */
    public static final void fetchUrl(String urlString, Function1 function1) {
        Checks.checkParam(urlString, "urlString");
        Coroutines.launch(CoroutineScopes.of(Dispatchers.getIO()), null, null,
                new FetchUrlCoroutine(urlString, function1, null), 3);
    }

    /**
     * Copies the content behind uri into a temp file named exactly like its display name and
     * returns it; on any failure it returns new File(""), so callers must check the result rather
     * than expect null or an exception.
     */
    public static final File copyUriToTempFile(Context context, Uri uri) {
        Checks.checkParam(context, "<this>");
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            // The display name comes from the content provider or the file path, cut down to its
            // last path segment; a null result throws at checkNotNull and ends in the empty-File
            // fallback.
            String displayName = lastNameSegment(getFileName(context, uri));
            Checks.checkNotNull(displayName);
            // Splits the name at the position found for "." into a prefix and a suffix that keeps
            // the dot, and uses no suffix when there is no dot.
            int indexOf$default = StringUtils.indexOf(displayName, 6, ".");
            String substring;
            String substring2;
            if (indexOf$default != -1) {
                substring = displayName.substring(0, indexOf$default);
                Checks.checkValue(substring, "substring(...)");
                substring2 = displayName.substring(indexOf$default);
                Checks.checkValue(substring2, "substring(...)");
            } else {
                substring = displayName;
                substring2 = "";
            }
            String[] strArr = {substring, substring2};
            // File.createTempFile needs a prefix of at least three characters, so a name like
            // "a.txt" throws IllegalArgumentException here and the method returns the empty File.
            File createTempFile = File.createTempFile(strArr[0] == null ? "" : strArr[0], strArr[1]);
            Checks.checkNotNull(createTempFile);
            // The generated temp name carries random characters; renaming to the display name in
            // the same directory gives the caller the original file name.
            File renameTempFile = renameTempFile(createTempFile, displayName);
            renameTempFile.deleteOnExit();
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(renameTempFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (openInputStream != null) {
                // Copies in 8192-byte chunks until read() reports -1 at end of stream.
                byte[] bArr = new byte[8192];
                while (true) {
                    int read = openInputStream.read(bArr);
                    if (-1 == read) {
                        break;
                    }
                    Checks.checkNotNull(fileOutputStream);
                    fileOutputStream.write(bArr, 0, read);
                }
                openInputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            return renameTempFile;
        } catch (Exception e2) {
            // Every failure, including an unreadable Uri or a short name, collapses into an empty
            // path instead of an exception.
            return new File("");
        }
    }

    /**
     * Returns 16 characters, each drawn on its own from the 62 ASCII letters and digits with
     * SecureRandom.
     */
    public static final String generateRandomString() {
        List listOfRanges = CollectionsKt.plus((Iterable) new CharRange('a', 'z'), (Iterable) new CharRange('A', 'Z'));
        // The pool is digits, then lowercase, then uppercase: 10 + 26 + 26 = 62 entries, each
        // equally likely through nextInt(62).
        List concatRanges = CollectionsKt.plus((Iterable) new CharRange('0', '9'), (Iterable) listOfRanges);
        Random secureRandom = new SecureRandom();
        IntProgression intProgression = new IntRange(1, 16);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intProgression, 10));
        Iterator it = intProgression.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            Character ch = (Character) concatRanges.get(secureRandom.nextInt(concatRanges.size()));
            ch.getClass();
            arrayList.add(ch);
        }
        // Joined with no separator, prefix or limit, so the result is exactly 16 characters long.
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }

    /**
     * Copies a document Uri into the app cache under a timestamped name and returns the new file;
     * I/O errors propagate to the caller unwrapped.
     */
    public static final File copyDocumentToCache(ChatActivity chatActivity, Uri uri) throws FileNotFoundException {
        try {
            Checks.checkParam(uri, "documentUri");
            ContentResolver contentResolver = chatActivity.getContentResolver();
            // A null ContentResolver leaves the input stream null instead of failing at once.
            InputStream openInputStream = contentResolver != null ? contentResolver.openInputStream(uri) : null;
            String queryDisplayName = lastNameSegment(queryDisplayName(chatActivity, uri));
            // A missing or unusable display name falls back to "file_pdf", and a name without a
            // dot gets ".pdf" as its extension.
            if (queryDisplayName == null) {
                queryDisplayName = "file_pdf";
            }
            boolean hasExtension = StringUtils.contains(queryDisplayName, ".", false);
            String substring;
            if (hasExtension) {
                int indexOf$default = StringUtils.indexOf(queryDisplayName, 6, ".");
                String substring2 = queryDisplayName.substring(indexOf$default);
                Checks.checkValue(substring2, "substring(...)");
                substring = substring2;
            } else {
                substring = ".pdf";
            }
            String substring3 = hasExtension
                    ? queryDisplayName.substring(0, StringUtils.indexOf(queryDisplayName, 6, "."))
                    : queryDisplayName;
            Checks.checkValue(substring3, "substring(...)");
            // Example: "notes.txt" becomes "notes_<current millis>.txt"; the timestamp keeps
            // repeated copies of one document from overwriting each other.
            String str = substring3 + "_" + System.currentTimeMillis() + substring;
            File file = new File("");
            File file2;
            try {
                // Writes into the app's private cache directory, which clearCache later empties.
                file2 = new File(chatActivity.getCacheDir(), str);
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    byte[] bArr = new byte[4096];
                    int i = -1;
                    while (true) {
                        Integer valueOf = openInputStream != null ? Integer.valueOf(openInputStream.read(bArr)) : null;
                        if (valueOf != null) {
                            i = valueOf.intValue();
                        }
                        // Only a real -1 from read() ends the loop; the stream is flushed before
                        // the loop breaks.
                        if (valueOf != null && valueOf.intValue() == -1) {
                            fileOutputStream.flush();
                            break;
                        }
                        fileOutputStream.write(bArr, 0, i);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                // Closes the output on the normal path; the catch blocks above close it with the
                // original throwable attached before rethrowing.
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable th3) {
                try {
                    throw th3;
                } catch (Throwable th4) {
                    CloseableKt.closeFinally(openInputStream, th3);
                    throw th4;
                }
            }
            CloseableKt.closeFinally(openInputStream, null);
            return file2;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked types that are not
            // declared, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only "file" and "content" schemes yield a name: the last path segment for files, the
     * _display_name column of the first row for content.
     */
    public static final String getFileName(Context context, Uri uri) {
        Checks.checkParam(context, "<this>");
        String scheme = uri.getScheme();
        String str = null;
        if (scheme == null) {
            return null;
        }
        if (Checks.areEqual(scheme, "file")) {
            return uri.getLastPathSegment();
        }
        if (Checks.areEqual(scheme, "content")) {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                if (query.getCount() != 0) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no _display_name column, and that exception is not caught here.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                    query.moveToFirst();
                    str = query.getString(columnIndexOrThrow);
                }
                query.close();
            }
            return str;
        }
        // Any other scheme, such as http, returns null.
        return null;
    }

    /**
     * Reads _display_name from the first row of the query; returns null for a null cursor, an
     * empty cursor or a missing column instead of throwing.
     */
    public static final String queryDisplayName(ChatActivity chatActivity, Uri uri) {
        Checks.checkParam(uri, "uri");
        Cursor query = chatActivity.getContentResolver().query(uri, null, null, null, null);
        String str = null;
        if (query != null) {
            Cursor cursor = query;
            try {
                Cursor cursor2 = cursor;
                if (cursor2.moveToFirst()) {
                    int columnIndex = cursor2.getColumnIndex("_display_name");
                    // getColumnIndex reports a missing column as -1, which leaves the result null.
                    if (columnIndex != -1) {
                        str = cursor2.getString(columnIndex);
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th2;
                }
            }
            // Closes the cursor on the normal path; the catch block closes it with the failure
            // attached before rethrowing.
            CloseableKt.closeFinally(cursor, null);
        }
        return str;
    }

    /**
     * True only when POST_NOTIFICATIONS is reported as granted for this context.
     */
    public static final boolean hasNotificationPermission(Context context) {
        Checks.checkParam(context, "<this>");
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    public static final void openUrl(Context context, String str) {
        Checks.checkParam(context, "<this>");
        if (str == null || str.length() == 0) {
            return;
        }
        try {
            Intent type = new Intent("android.intent.action.VIEW");
            if (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false)) {
                type.setData(Uri.parse(str));
            } else {
                type.setData(Uri.parse("http://".concat(str)));
            }
            // Any failure, including having no app to handle the intent, is swallowed silently.
            context.startActivity(type);
        } catch (Exception unused) {
        }
    }

    /**
     * Tries the market: scheme first; when no app handles it, opens the web store page for the
     * same package.
     */
    public static final void openAppStoreListing(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            // The fallback call sits outside the try, so an ActivityNotFoundException thrown here
            // reaches the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Moves file to a sibling named str in the same parent directory; when the two paths are
     * already equal, nothing is touched.
     */
    public static final File renameTempFile(File file, String str) {
        File file2 = new File(file.getParent(), str);
        if (!Checks.areEqual(file2, file)) {
            // An existing file with the target name is deleted first, because renameTo may fail
            // when the target exists.
            if (file2.exists() && file2.delete()) {
                Log.d("FileUtil", "Delete old " + str + " file");
            }
            if (file.renameTo(file2)) {
                Log.d("FileUtil", "Rename file to ".concat(str));
            }
        }
        // The target path is returned whether or not the rename succeeded, and callers write to
        // this path.
        return file2;
    }

    /**
     * Shares a text made of the remote-config share text, a newline and the store page link for
     * this package, through a chooser titled with R.string.share_to.
     */
    public static final void shareApp(Context context) {
        Intent intent = new Intent("android.intent.action.SEND");
        RemoteConfigKeys remoteConfigKeys = RemoteConfigKeys.INSTANCE;
        intent.putExtra("android.intent.extra.TEXT",
                (String) RemoteConfigKeys.keyShareText.getValue(remoteConfigKeys, RemoteConfigKeys.PROPERTIES[31]) + "\n"
                + String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(new Object[]{context.getPackageName()}, 1)));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)));
    }

    /**
     * Decodes a downsampled bitmap from uri and never returns null: a failed decode gives a blank
     * 64x64 bitmap, and an exception or a null stream gives a blank 2048x2048 one.
     */
    public static final Bitmap decodeSampledBitmap(Context context, Uri uri) {
        Checks.checkParam(context, "<this>");
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                Bitmap decodeStream = null;
                try {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass only reads the dimensions into options, so no pixel memory is
                    // allocated yet.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(openInputStream, null, options);
                    int i = options.outWidth;
                    int i2 = 1;
                    // Halves the sample size until the decoded width stays below 1024.
                    if (i > 1024) {
                        int i3 = i / 2;
                        // Doubles the sample size while (width / 2) / size stays at least 1024.
                        // Example: width 4096 gives sizes 2 and then 4, for a decoded width of
                        // 1024; width 4000 stops at 2, giving 2000; width 1500 keeps 1.
                        while (i3 / i2 >= 1024) {
                            i2 *= 2;
                        }
                    }
                    options.inSampleSize = i2;
                    options.inJustDecodeBounds = false;
                    // The bounds pass has consumed the first stream, so a fresh stream is opened
                    // for the real decode.
                    InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        try {
                            decodeStream = BitmapFactory.decodeStream(openInputStream2, null, options);
                            if (decodeStream == null) {
                                // A null result from BitmapFactory means the data could not be
                                // decoded; a small blank bitmap is returned in its place.
                                decodeStream = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                                Checks.checkValue(decodeStream, "createBitmap(...)");
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(openInputStream2, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(openInputStream2, null);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(openInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(openInputStream, null);
                if (decodeStream != null) {
                    return decodeStream;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback is large: 2048 x 2048 pixels at 4 bytes each is 16,777,216 bytes.
        Bitmap createBitmap2 = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
        Checks.checkValue(createBitmap2, "createBitmap(...)");
        return createBitmap2;
    }

    /**
     * Keeps only the text after the last '/' and returns null for null, empty, "." or "..".
     * Example: "a/b/c.txt" gives "c.txt", while "dir/" gives null. The result never holds a '/',
     * so joined to a parent it names an entry directly inside that parent.
     */
    private static String lastNameSegment(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(name.lastIndexOf('/') + 1);
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as is; the RuntimeException
     * return type only lets callers write "throw sneakyThrow(t)", since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Asks for the notification permission (Android 13 and later) when it is not granted yet; the
     * answer is read again through hasNotificationPermission.
     */
    public static final void requestNotificationPermission(android.app.Activity activity) {
        Checks.checkParam(activity, "<this>");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission(activity)) {
            // The answer arrives in the activity's onRequestPermissionsResult under request code
            // 1001.
            androidx.core.app.ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
        }
    }
}
