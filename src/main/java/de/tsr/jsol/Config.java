package de.tsr.jsol;

/**
 * Oyunun ayarlari.
 */
public final class Config {
	/**
	 * More komutunun telefona actirdigi adres; baska bir adres icin burada degistirin.
	 */
	public static String moreUrl = "http://localhost/";
}
