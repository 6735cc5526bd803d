/*
 * Holds one redirect hop as an immutable value: a URL, a load time, a response code and a list of
 * cookie strings. The constructor hands url and cookies to CallDispatcher with paired message
 * strings before storing all four values. copy checks those two with Preconditions.checkNotNull
 * first, and copyDefaults uses a bitmask to choose each value from an existing hop or from its
 * arguments before calling copy. equals, hashCode and toString range over the same four final
 * fields in constructor order.
 */
package app.ads.request;

import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import app.device.check.Preconditions;

public final class RedirectHop {

	@NotNull
	private String urlOverride;

	private long loadTimeStamp;

	private int responseCode;

	@NotNull
	private List<String> cookieNames;

	private List cookiesBuffer;


	/**
	 * These four final fields are set only in the constructor. cookies keeps the caller's list
	 * itself rather than a copy.
	 */
	private final String url;

	private final long loadTime;

	private final int response;

	private final List cookies;

	public RedirectHop(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
		CallDispatcher.obfuscate(768, null, new Object[]{url, StringDecryptor.decryptString("80e8222734af2c49004f20a42a5ef544")});
		CallDispatcher.obfuscate(769, null, new Object[]{cookies, StringDecryptor.decryptString("462b7cac9e083476cc17d609d47cbbe1")});
		this.url = url;
		this.loadTime = loadTime;
		this.response = response;
		this.cookies = cookies;
	}

	// Each set bit in mask takes that argument's value from hop instead
	@NotNull
	public static RedirectHop copyDefaults(RedirectHop hop, String url, long loadTime, int response, List cookies, int mask, Object unused) {
		// Example: mask 0x6 keeps loadTime and response from hop and takes url and cookies from
		// the arguments. The last parameter is never read.
		if ((mask & 1) != 0) {
			url = hop.url;
		}
		if ((mask & 2) != 0) {
			loadTime = hop.loadTime;
		}
		if ((mask & 4) != 0) {
			response = hop.response;
		}
		if ((mask & 8) != 0) {
			cookies = hop.cookies;
		}
		return hop.copy(url, loadTime, response, cookies);
	}

	@NotNull
	public final String component1() {
		return this.url;
	}

	public final long component2() {
		return this.loadTime;
	}

	public final int component3() {
		return this.response;
	}

	@NotNull
	public final List<String> component4() {
		return this.cookies;
	}

	@NotNull
	public final RedirectHop copy(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
		// Only the two reference arguments are checked, since loadTime and response are
		// primitives.
		Preconditions.checkNotNull(url, StringDecryptor.decryptString("80e8222734af2c49004f20a42a5ef544"));
		Preconditions.checkNotNull(cookies, StringDecryptor.decryptString("462b7cac9e083476cc17d609d47cbbe1"));
		return new RedirectHop(url, loadTime, response, cookies);
	}

	@Override
	public boolean equals(Object object) {
		// Same shape as BrowserSession.equals: url and cookies go through CallDispatcher calls 770
		// and 771 with the results cast to Boolean, and loadTime and response are compared with
		// ==.
		if (this != object) {
			if (object instanceof RedirectHop) {
				RedirectHop redirectHop = (RedirectHop) object;
				if ((Boolean) CallDispatcher.obfuscate(770, null, new Object[]{this.url, redirectHop.url})
						&& this.loadTime == redirectHop.loadTime
						&& this.response == redirectHop.response
						&& (Boolean) CallDispatcher.obfuscate(771, null, new Object[]{this.cookies, redirectHop.cookies})) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@NotNull
	public final List<String> getCookies() {
		return this.cookies;
	}

	public final long getLoadTime() {
		return this.loadTime;
	}

	public final int getResponse() {
		return this.response;
	}

	@NotNull
	public final String getUrl() {
		return this.url;
	}

	@Override
	public int hashCode() {
		Object field = this.url;
		int urlHash = field != null ? field.hashCode() : 0;
		// Example: with a url hash of 1, loadTime 0 and response 200, this gives ((1*31 + 0)*31 +
		// 200)*31 = 35991, and the cookies hash (0 if null) is then added. loadTime is folded to
		// an int by XORing its two 32-bit halves.
		int result = ((urlHash * 31 + (int) (this.loadTime ^ (this.loadTime >>> 32))) * 31 + this.response) * 31;
		field = this.cookies;
		int cookiesHash = field != null ? field.hashCode() : 0;
		return result + cookiesHash;
	}

	@Override
	public String toString() {
		// Fixed strings separate url, loadTime, response and cookies, and the same closing string
		// as BrowserSession.toString ends the text.
		return StringDecryptor.decryptString("d910f56343f4e5bcd5cec945edbdff2e48588aece1638f2425a2f40386afdc8d") + this.url
				+ StringDecryptor.decryptString("3422dc3bf37e336117033d9206b7d7f7") + this.loadTime
				+ StringDecryptor.decryptString("c24170cea4f8f95a3f1e7f4140298e94") + this.response
				+ StringDecryptor.decryptString("370a67f1c00db3d0e543b61c5af3d738") + this.cookies
				+ StringDecryptor.decryptString("37523c7078af5e70e9b1dabab47b593c");
	}
}
