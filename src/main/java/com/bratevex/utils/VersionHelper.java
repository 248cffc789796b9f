package com.bratevex.utils;

public class VersionHelper {
    /**
     * Compares two string-version numbers
     *
     * @param str1 first string to compare
     * @param str2 second string to compare
     * @return -1 if str1 is lesser than str2, 0 if they are equal, 1 if str1 is greater than str2
     */
    public static int compare(String str1, String str2) {
        // Identical strings return 0 before any parsing, so equal non-numeric input does not
        // throw.
        if (str1.equals(str2)) {
            return 0;
        }

        int pos1 = 0;
        int pos2 = 0;
        int next2;
        int result;
        // compare the dot-separated numeric parts one by one until they differ or one string runs out
        while (true) {
            int dot1 = str1.indexOf('.', pos1);
            int dot2 = str2.indexOf('.', pos2);
            // Parts are compared as ints, so "1.10" beats "1.9" and "1.02" equals "1.2". An empty
            // part, a non-digit or a value beyond int range throws NumberFormatException.
            result = Integer.valueOf(Integer.parseInt(dot1 < 0 ? str1.substring(pos1) : str1.substring(pos1, dot1)))
                    .compareTo(Integer.valueOf(Integer.parseInt(dot2 < 0 ? str2.substring(pos2)
                    : str2.substring(pos2, dot2))));
            // indexOf gives -1 when no dot is left, so a position of 0 means that string is used
            // up.
            pos1 = dot1 + 1;
            next2 = dot2 + 1;
            if (result != 0 || pos1 <= 0 || next2 <= 0) {
                break;
            }
            pos2 = next2;
        }
        // the longer version is only greater if its remaining parts are not all zero
        if (result == 0) {
            // On a tie, one position is 0. For "1.2.0" vs "1.2", pos1 is 4 and next2 is 0, and the
            // leftover "0" gives 0.
            if (pos1 > next2) {
                return containsNonZeroValue(str1, pos1) ? 1 : 0;
            }
            if (pos1 < next2) {
                return containsNonZeroValue(str2, next2) ? -1 : 0;
            }
        }
        return result;
    }

    /**
     * Tests characters, not numbers. Any char besides '0' or '.' counts as nonzero.
     */
    private static boolean containsNonZeroValue(String s, int from) {
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c != '0') && (c != '.')) {
                return true;
            }
        }
        return false;
    }
}
