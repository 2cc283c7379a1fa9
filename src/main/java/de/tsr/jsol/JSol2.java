/*
 * MIDlet entry point. The constructor builds an implicit list with one "New Game" entry and an
 * Exit command, and registers itself as the list's listener. startApp shows that menu, and
 * commandAction opens a new GameCanvas2 when the entry is chosen or ends the MIDlet on Exit.
 */
package de.tsr.jsol;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import unnamed.GameCanvas2;

/**
 * Telefonun baslattigi MIDlet: menuden yeni oyun aciliyor.
 */
public final class JSol2 extends MIDlet implements CommandListener {
	public List menu;
	private Command exitCommand;

	public JSol2() {
		menu = new List("JSol", List.IMPLICIT);
		menu.append("New Game", null);
		exitCommand = new Command("Exit", Command.EXIT, 1);
		menu.addCommand(exitCommand);
		menu.setCommandListener(this);
	}

	protected final void startApp() {
		Display.getDisplay(this).setCurrent(menu);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}

	public final void commandAction(Command command, Displayable displayable) {
		// An IMPLICIT list reports choosing an entry as List.SELECT_COMMAND, so each choice starts
		// a fresh game.
		if (command == List.SELECT_COMMAND) {
			Display.getDisplay(this).setCurrent(new GameCanvas2(this));
		} else if (command == exitCommand) {
			notifyDestroyed();
		}
	}
}
