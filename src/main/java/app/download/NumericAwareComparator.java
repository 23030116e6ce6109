/*
 * Orders strings by the first match of the given pattern parsed as an int. Plain String.compareTo
 * breaks ties and is also used whenever either string has no match.
 */
package app.download;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NumericAwareComparator implements Comparator {
    public final Pattern pattern;

    // Orders by the first number the pattern finds in each string, falling back to plain string order.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        String firstText = (String) first;
        String secondText = (String) second;
        Pattern pattern = this.pattern;
        Matcher matcher = pattern.matcher(firstText);
        int compareTo;
        // When the first string has no match, the second is never searched.
        if (!matcher.find()) {
            compareTo = firstText.compareTo(secondText);
        } else {
            // The match is parsed with Integer.parseInt, so the pattern must match only digits
            // that fit in an int, or compare throws NumberFormatException.
            Integer firstNumber = Integer.parseInt(matcher.group());
            Matcher secondMatcher = pattern.matcher(secondText);
            if (!secondMatcher.find()) {
                compareTo = firstText.compareTo(secondText);
            } else {
                // With the pattern \d+, "img2" sorts before "img10" because 2 < 10, although plain
                // string order would put "img10" first.
                int numberCompare = firstNumber.compareTo(Integer.valueOf(Integer.parseInt(secondMatcher.group())));
                compareTo = numberCompare != 0 ? numberCompare : firstText.compareTo(secondText);
            }
        }
        return compareTo;
    }

    public NumericAwareComparator(Pattern pattern) {
        this.pattern = pattern;
    }
}
