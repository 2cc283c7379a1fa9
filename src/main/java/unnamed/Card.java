/*
 * Represents one playing card as a suit code, a rank code and a face-down or face-up state. It
 * paints itself through a Painter in card-local coordinates, in a box cardWidth by cardHeight. The
 * suit images are loaded once in the static block and shared by all cards, and draw falls back to
 * a suit letter when an image is missing. A card starts face down, reveal turns it face up, and
 * draw chooses its output from that state.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Card {
    private int suit;
    private int rank;
    /**
     * 0x13 means face down and 0x12 face up; draw throws for any other value.
     */
    private int state = 0x13;
    /**
     * Anchor used for every text and image that draw paints.
     */
    public static int textAnchor = Graphics.TOP | Graphics.LEFT;
    public static int cardWidth = 10;
    public static int cardHeight = 15;
    private static Image heartsImage;
    private static Image diamondsImage;
    private static Image clubsImage;
    private static Image spadesImage;

    static {
        // If one load throws, the images after it are not tried and stay null like the failing
        // one, so draw shows letters for those suits.
        try {
            heartsImage = Image.createImage("/Hearts.png");
            diamondsImage = Image.createImage("/Diamonds.png");
            clubsImage = Image.createImage("/Clubs.png");
            spadesImage = Image.createImage("/Spades.png");
        }
        catch (IOException ex) {}
    }

    public Card(int s, int r) {
        suit = s;
        rank = r;
    }

    public final int getSuit() {
        return suit;
    }

    public final int getRank() {
        return rank;
    }

    /**
     * Clears the card area first, then paints either the face-down "XX" or the suit and rank.
     * Example: a face-up Card(3, 0x0e) with no diamonds image draws "D10" in red at (1,1); with
     * the image it draws the image at (1,1) and "10" at (8,0).
     */
    public final void draw(Painter painter) {
        painter.highlightRect(0, 0, cardWidth, cardHeight);
        switch (state) {
            case 0x12: {
                String text = "";
                Image img = null;
                // Suit codes are 1 hearts, 2 spades, 3 diamonds and 4 clubs; an unknown code
                // leaves text empty and img null.
                switch (suit) {
                    case 0x01: {
                        if (heartsImage == null) {
                            text = "H";
                            break;
                        }
                        img = heartsImage;
                        break;
                    }
                    case 0x02: {
                        if (spadesImage == null) {
                            text = "S";
                            break;
                        }
                        img = spadesImage;
                        break;
                    }
                    case 0x03: {
                        if (diamondsImage == null) {
                            text = "D";
                            break;
                        }
                        img = diamondsImage;
                        break;
                    }
                    case 0x04: {
                        if (clubsImage == null) {
                            text = "C";
                            break;
                        }
                        img = clubsImage;
                        break;
                    }
                }
                // Rank codes 0x05 to 0x11 map to A through K; other codes add nothing to the text.
                switch (rank) {
                    case 0x05: {
                        text = text + "A";
                        break;
                    }
                    case 0x06: {
                        text = text + "2";
                        break;
                    }
                    case 0x07: {
                        text = text + "3";
                        break;
                    }
                    case 0x08: {
                        text = text + "4";
                        break;
                    }
                    case 0x09: {
                        text = text + "5";
                        break;
                    }
                    case 0x0a: {
                        text = text + "6";
                        break;
                    }
                    case 0x0b: {
                        text = text + "7";
                        break;
                    }
                    case 0x0c: {
                        text = text + "8";
                        break;
                    }
                    case 0x0d: {
                        text = text + "9";
                        break;
                    }
                    case 0x0e: {
                        text = text + "10";
                        break;
                    }
                    case 0x0f: {
                        text = text + "J";
                        break;
                    }
                    case 0x10: {
                        text = text + "Q";
                        break;
                    }
                    case 0x11: {
                        text = text + "K";
                        break;
                    }
                }
                // Hearts and diamonds are drawn in red, and the colour is set back to white before
                // returning.
                if (suit == 1 || suit == 3) {
                    painter.setColor(255, 0, 0);
                }
                painter.drawRect(0, 0, cardWidth, cardHeight);
                if (img == null) {
                    painter.drawText(text, 1, 1, textAnchor);
                } else {
                    painter.drawImage(img, 1, 1, textAnchor);
                    painter.drawText(text, 8, 0, textAnchor);
                }
                painter.setColor(255, 255, 255);
                return;
            }
            case 0x13: {
                painter.drawRect(0, 0, cardWidth, cardHeight);
                painter.drawText("XX", 0, 0, textAnchor);
                return;
            }
        }
        // Reached only when state is neither 0x12 nor 0x13.
        throw new RuntimeException("Hata.");
    }

    /**
     * Returns this so a card can be turned face up and passed on in one expression.
     */
    public final Card reveal() {
        state = 0x12;
        return this;
    }

    public final int getState() {
        return state;
    }
}
