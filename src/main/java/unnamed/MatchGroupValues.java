package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * The group values of a regex match as a list: index 0 is the whole match, then each group in
 * order; a group that took no part in the match reads as "".
 */
public final class MatchGroupValues extends AbstractList<String> {
    private final ClientTaskHelper match;

    public MatchGroupValues(ClientTaskHelper match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = ((Matcher) match.firstValue).group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return ((Matcher) match.firstValue).groupCount() + 1;
    }
}
