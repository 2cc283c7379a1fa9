package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Solitaire oynanmak icin 12 pile bu yuzden bu soyut class uygulandi.
 *
 */
public abstract class Pile {
	private int originX;
	private int originY;
	protected int offsetX = 0;
	protected int offsetY = 0;
	private Pile down;
	private Pile up;
	private Pile left;
	private Pile right;
	/**
	 * These piles are tried in insertion order when this pile is clicked. The first one that
	 * accepts the card takes it.
	 */
	protected Vector observers;
	
	public static final int GROUP_NORMAL_MODE = Graphics.SOLID;
	/**
	 * Selected cards are drawn with a dotted stroke, all others solid.
	 */
	public static final int GROUP_SELECTED_MODE = Graphics.DOTTED;
	
	public Pile getLeft() {
		return left;
	}
	
	public Pile getRight() {
		return right;
	}
	
	public Pile getUp() {
		return up;
	}
	
	public Pile getDown() {
		return down;
	}
	
	public void setLeft(Pile left) {
		this.left = left;
	}
	
	public void setRight(Pile right) {
		this.right = right;
	}
	
	public void setUp(Pile up) {
		this.up = up;
	}
	
	public void setDown(Pile down) {
		this.down = down;
	}
	
	public Position getPosition() {
		// A new Position is made on each call, so changing it does not move the pile.
		return new Position(originX, originY);
	}
	
	/**
	 * Secili kartlari bu pile'a ya da bu pile'dan aktariyor.
	 */
	public abstract CardSequence transfer(CardSequence from);
	
	/**
	 * Klik ettigimizde ne oldugunu gosterir
	 */
	public abstract void onClick();
	
	public Pile(int originX, int originY) {
		this.originX = originX;
		this.originY = originY;
		// Observers start empty. SolitaireGame adds the foundations after the piles are built.
		observers = new Vector();
	}
	
	/**
	 * Stack'ni ekrana yazdir.
	 */
	public void draw(Graphics g) {
		// A fresh painter is made per draw, anchored at the pile origin, so paint works in local
		// coordinates.
		paint(new GraphicsSurface(g, originX, originY));
	}
	
	protected abstract void paint(Painter p);
	
	protected int getX() {
		return originX;
	}
	
	protected int getY() {
		return originY;
	}
	
	/**
	 *Eger stack yani bir kart stackiniz yok ise bu fonksiyon islenecek.
	 */
	protected void paintEmpty(Painter painter) {
		// An empty pile draws a green card-sized outline marked O.
		painter.setColor(0, 255, 0);
		painter.drawRect(0, 0, Card.cardWidth, Card.cardHeight);
		painter.drawText("O", 0, 0, Card.textAnchor);
	}
	
	/**
	 * Tiklandiginda kartin gonderilecegi pile'i ekliyor.
	 */
	public void addObserver(Pile observer) {
		observers.addElement(observer);
	}
}
