/*
 * Plain data holder for a label, a version number and two lists of CharIndexTable cards, kept as
 * header and footer lists.
 */
package unnamed;

import java.util.ArrayList;

public class CardGroup {

    public String label;

    public int version;

    public ArrayList<CharIndexTable> headerCards;

    public ArrayList<CharIndexTable> footerCards;
}
