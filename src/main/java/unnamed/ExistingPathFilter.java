/*
 * Accepts a path only when it neither equals any of the listed paths nor lies beneath one of them,
 * comparing path strings as given without resolving them.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExistingPathFilter extends Object implements PathPredicate {
    final List<String> existingPaths;

	@Override
	public boolean matches(String string) {
        // A null or empty path is accepted without checking the list.
        if (string != null && string.length() != 0) {
            File toExtract = new File(string);

            for (String existingPath : this.existingPaths) {
                File file = new File(existingPath);

                // Reject paths that already exist or lie inside an existing directory
                if (Intrinsics.areEqual(file, toExtract)) {
                    return false;
                }
                // Appending the separator keeps a sibling such as "/data/ab" from counting as
                // inside "/data/a".
                if (StringsKt.startsWith(toExtract.getPath(), file.getPath() + File.separator, false)) {
                    return false;
                }
            }

            return true;
        }
        return true;
	}

	public ExistingPathFilter(List<String> strings) {
		this.existingPaths = strings;
	}
}
