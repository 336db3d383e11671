/*
 * Greedy word wrap that splits text on single spaces and builds rows no wider than a given pixel
 * width.
 */
package BralaTix;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public class HelpScreen {

    // Word wrap: each row holds as many whole words as fit in width
    public static String[] getTextRows(String text, Font font, int width) {
        Vector rows = new Vector();
        String row = "";
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(' ', start);
            if (end == -1) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String line = row.length() == 0 ? word : row + " " + word;
            // The row.length() > 0 guard puts a word wider than width on its own row, so it is
            // never dropped. For example, "ab cd" with room only for "ab" gives the rows "ab" and
            // "cd".
            if (row.length() > 0 && font.stringWidth(line) > width) {
                rows.addElement(row);
                row = word;
            } else {
                row = line;
            }
            // Two spaces in a row produce an empty word, which keeps the extra space inside the
            // row.
            start = end + 1;
        }
        if (row.length() > 0) {
            rows.addElement(row);
        }
        String[] textRows = new String[rows.size()];
        rows.copyInto(textRows);
        return textRows;
    }
}
