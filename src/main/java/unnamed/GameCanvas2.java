/*
 * Full-screen canvas that owns a solitaire game sized to the canvas, forwards key presses to it,
 * repaints, and offers Exit and More commands.
 */
package unnamed;

import de.tsr.jsol.JSol2;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas2 extends Canvas implements CommandListener {
    private JSol2 midlet;
    private Command exitCommand;
    private Command moreCommand;

    public GameCanvas2(JSol2 m) {
        midlet = m;
        game = new SolitaireGame(getWidth(), getHeight());
        exitCommand = new Command("Exit", Command.EXIT, 1);
        moreCommand = new Command("More", Command.ITEM, 2);
        addCommand(moreCommand);
        addCommand(exitCommand);
        setCommandListener(this);
    }

    /**
     * Clears to white and lets the game draw in black. It then marks the game's current position
     * with a 4 by 4 blue square and shows a message once the game is won.
     */
    protected final void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        game.draw(g);
        Position p = game.getPosition();
        g.setColor(0, 0, 255);
        g.fillRect(p.posX, p.posY, 4, 4);
        g.setColor(0, 0, 0);
        if (game.isWon()) {
            g.drawString("Congratulations", 0, 40, 0);
        }
    }

    protected final void keyPressed(int keyCode) {
        // Keys are ignored after a win, so the final layout stays on screen.
        if (!game.isWon()) {
            game.handleKey(keyCode, getGameAction(keyCode));
            repaint();
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == exitCommand) {
            // Switches the display back to the midlet's menu screen.
            Display.getDisplay(midlet).setCurrent(midlet.menu);
        }

        if (command == moreCommand) {
            // A failed platform request is swallowed, so the game screen stays current.
            try {
            	midlet.platformRequest(de.tsr.jsol.Config.moreUrl);
            }
            catch (ConnectionNotFoundException ex) {}
        }
    }

    /**
     * Holds the SolitaireGame created in the constructor through its GameCanvas type.
     */
    private GameCanvas game;
}
