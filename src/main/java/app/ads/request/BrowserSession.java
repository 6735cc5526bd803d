/*
 * Holds one browser session as an immutable value: an instance id, a redirect count, a session
 * time, a list of RedirectHop entries, the last URL, HTML and image strings, a publisher id and a
 * metadata string. The constructor hands each of the seven reference arguments to CallDispatcher,
 * then stores all nine values. copy first checks those same seven with Preconditions.checkNotNull
 * and then calls the constructor. copyDefaults uses a bitmask to choose each value from an
 * existing session or from its arguments, then calls copy. equals, hashCode and toString all range
 * over the nine final fields in constructor order.
 */
package app.ads.request;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import app.device.check.Preconditions;

/**
 * Represents the state of a session that followed redirects.
 * 
 * @param sessionTime
 *            Session time
 * @param numOfRedirect
 *            Number of redirections during the session
 * @param redirectUrls
 *            Redirect hops of the session
 */
public final class BrowserSession {

	private int statusCode;

	private long startTime, endTime, elapsedTime;

	@f(b = ArrayList.class, c = RedirectHop.class)
	@NotNull
	private List<RedirectHop> pendingRedirects;

	@NotNull
	private String instanceIdOverride, publisherIdOverride;

	private int maxRetries, retryCount;

	private long timestamp;

	private String lastUrlCandidate, lastUrlPrevious, lastUrlFinal;



	@NotNull
	private String lastUrlRedirect, lastHtmlRaw, lastImageSource;

	private String lastHtmlSnapshot, lastImageUrl, lastImageAlt, lastImageCache;

	// metadata
	private String metaDataVersion, metaDataCache, metaDataLabel;

	@NotNull
	private String metaDataExtra;

	/**
	 * The nine final fields from here on are set only in the constructor, and they are the only
	 * state read by the accessors, copy, equals, hashCode and toString.
	 */
	private final String instanceId;

	private final int numOfRedirect;

	private final long sessionTime;

	/**
	 * This is a raw List, but the constructor, component4 and getRedirectUrls all treat it as
	 * List<RedirectHop>.
	 */
	private final List redirectUrls;

	private final String lastUrl;

	private final String lastHtml;

	private final String lastImage;

	private final String publisherId;

	private final String metaData;

	public BrowserSession(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<RedirectHop> redirectUrls,
												@NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId,
												@NotNull String metaData) {
		// Each reference argument goes to CallDispatcher with its own call number (828 to 834) and
		// a paired message string before any field is assigned. The int and long arguments are not
		// passed.
		CallDispatcher.obfuscate(828, null, new Object[]{instanceId, StringDecryptor.decryptString("255c4a00a38cc282e48a2101a9398f9b")});
		CallDispatcher.obfuscate(829, null, new Object[]{redirectUrls, StringDecryptor.decryptString("4f679f0fb41b1f8eda16e998b1c12e96")});
		CallDispatcher.obfuscate(830, null, new Object[]{lastUrl, StringDecryptor.decryptString("39070eaf6dfa838519d5303f08aef907")});
		CallDispatcher.obfuscate(831, null, new Object[]{lastHtml, StringDecryptor.decryptString("9a77dc1b55b42c7e2571c4634bf68a3e")});
		CallDispatcher.obfuscate(832, null, new Object[]{lastImage, StringDecryptor.decryptString("db7ebc406b7a9bba6c661657c0a24617")});
		CallDispatcher.obfuscate(833, null, new Object[]{publisherId, StringDecryptor.decryptString("1052dae1cbbfbd3c5b640e3266d52631")});
		CallDispatcher.obfuscate(834, null, new Object[]{metaData, StringDecryptor.decryptString("96079561f530a5c1444216920958b607")});

		this.instanceId = instanceId;
		this.numOfRedirect = numOfRedirect;
		this.sessionTime = sessionTime;
		// The caller's list is stored as given, not copied, so later changes to that list show
		// through getRedirectUrls and component4.
		this.redirectUrls = redirectUrls;
		this.lastUrl = lastUrl;
		this.lastHtml = lastHtml;
		this.lastImage = lastImage;
		this.publisherId = publisherId;
		this.metaData = metaData;
	}

	// Each set bit in mask takes that argument's value from session instead
	@NotNull
	public static BrowserSession copyDefaults(BrowserSession session, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object unused) {
		// Example: mask 0x11 sets bits 1 and 0x10, so instanceId and lastUrl come from session and
		// the other seven values are used as passed. The last parameter is never read.
		if ((mask & 1) != 0) {
			instanceId = session.instanceId;
		}
		if ((mask & 2) != 0) {
			numOfRedirect = session.numOfRedirect;
		}
		if ((mask & 4) != 0) {
			sessionTime = session.sessionTime;
		}
		if ((mask & 8) != 0) {
			redirectUrls = session.redirectUrls;
		}
		if ((mask & 0x10) != 0) {
			lastUrl = session.lastUrl;
		}
		if ((mask & 0x20) != 0) {
			lastHtml = session.lastHtml;
		}
		if ((mask & 0x40) != 0) {
			lastImage = session.lastImage;
		}
		if ((mask & 0x80) != 0) {
			publisherId = session.publisherId;
		}
		if ((mask & 0x100) != 0) {
			metaData = session.metaData;
		}
		// The merged values still go through copy's null checks, so a null argument whose mask bit
		// is clear makes Preconditions.checkNotNull fail.
		return session.copy(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
	}

	/**
	 * component1 through component9 return the nine final fields in constructor order, which
	 * matches the parameter order of copy.
	 */
	@NotNull
	public final String component1() {
		return this.instanceId;
	}

	public final int component2() {
		return this.numOfRedirect;
	}

	public final long component3() {
		return this.sessionTime;
	}

	@NotNull
	public final List<RedirectHop> component4() {
		return this.redirectUrls;
	}

	@NotNull
	public final String component5() {
		return this.lastUrl;
	}

	@NotNull
	public final String component6() {
		return this.lastHtml;
	}

	@NotNull
	public final String component7() {
		return this.lastImage;
	}

	@NotNull
	public final String component8() {
		return this.publisherId;
	}

	@NotNull
	public final String component9() {
		return this.metaData;
	}

	@NotNull
	public final BrowserSession copy(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<RedirectHop> redirectUrls,
																		 @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId,
																		 @NotNull String metaData) {
		// These are the same seven reference arguments and message strings that the constructor
		// dispatches. They are checked here before the constructor runs its own dispatcher calls
		// on them.
		Preconditions.checkNotNull(instanceId, StringDecryptor.decryptString("255c4a00a38cc282e48a2101a9398f9b"));
		Preconditions.checkNotNull(redirectUrls, StringDecryptor.decryptString("4f679f0fb41b1f8eda16e998b1c12e96"));
		Preconditions.checkNotNull(lastUrl, StringDecryptor.decryptString("39070eaf6dfa838519d5303f08aef907"));
		Preconditions.checkNotNull(lastHtml, StringDecryptor.decryptString("9a77dc1b55b42c7e2571c4634bf68a3e"));
		Preconditions.checkNotNull(lastImage, StringDecryptor.decryptString("db7ebc406b7a9bba6c661657c0a24617"));
		Preconditions.checkNotNull(publisherId, StringDecryptor.decryptString("1052dae1cbbfbd3c5b640e3266d52631"));
		Preconditions.checkNotNull(metaData, StringDecryptor.decryptString("96079561f530a5c1444216920958b607"));
		return new BrowserSession(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
	}

	@Override
	public boolean equals(Object object) {
		// Identity returns true at once, and any object that is not a BrowserSession, null
		// included, gives false. The reference fields go through CallDispatcher calls 835 to 841,
		// each result cast to Boolean, while numOfRedirect and sessionTime use ==. The && chain
		// stops at the first false.
		if (this != object) {
			if (object instanceof BrowserSession) {
				BrowserSession browserSession = (BrowserSession) object;
				if ((Boolean) CallDispatcher.obfuscate(835, null, new Object[]{this.instanceId, browserSession.instanceId})
						&& this.numOfRedirect == browserSession.numOfRedirect
						&& this.sessionTime == browserSession.sessionTime
						&& (Boolean) CallDispatcher.obfuscate(836, null, new Object[]{this.redirectUrls, browserSession.redirectUrls})
						&& (Boolean) CallDispatcher.obfuscate(837, null, new Object[]{this.lastUrl, browserSession.lastUrl})
						&& (Boolean) CallDispatcher.obfuscate(838, null, new Object[]{this.lastHtml, browserSession.lastHtml})
						&& (Boolean) CallDispatcher.obfuscate(839, null, new Object[]{this.lastImage, browserSession.lastImage})
						&& (Boolean) CallDispatcher.obfuscate(840, null, new Object[]{this.publisherId, browserSession.publisherId})
						&& (Boolean) CallDispatcher.obfuscate(841, null, new Object[]{this.metaData, browserSession.metaData})) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * These getters return the same final fields as the componentN methods.
	 */
	@NotNull
	public final String getInstanceId() {
		return this.instanceId;
	}

	@NotNull
	public final String getLastHtml() {
		return this.lastHtml;
	}

	@NotNull
	public final String getLastImage() {
		return this.lastImage;
	}

	@NotNull
	public final String getLastUrl() {
		return this.lastUrl;
	}

	@NotNull
	public final String getMetaData() {
		return this.metaData;
	}

	public final int getNumOfRedirect() {
		return this.numOfRedirect;
	}

	@NotNull
	public final String getPublisherId() {
		return this.publisherId;
	}

	@NotNull
	public final List<RedirectHop> getRedirectUrls() {
		return this.redirectUrls;
	}

	public final long getSessionTime() {
		return this.sessionTime;
	}

	@Override
	public int hashCode() {
		String id = this.instanceId;
		// This is a 31-multiplier fold: each field's hash is added and the running sum multiplied
		// by 31, except after metaData. sessionTime is folded to an int by XORing its high and low
		// 32 bits, so 0x100000002 gives 1 ^ 2 = 3. A null field adds 0.
		int result = (((id != null ? id.hashCode() : 0) * 31 + this.numOfRedirect) * 31 + ((int) (this.sessionTime ^ (this.sessionTime >>> 32)))) * 31;
		Object field = this.redirectUrls;
		result = (result + (field != null ? field.hashCode() : 0)) * 31;
		field = this.lastUrl;
		result = (result + (field != null ? field.hashCode() : 0)) * 31;
		field = this.lastHtml;
		result = (result + (field != null ? field.hashCode() : 0)) * 31;
		field = this.lastImage;
		result = (result + (field != null ? field.hashCode() : 0)) * 31;
		field = this.publisherId;
		result = (result + (field != null ? field.hashCode() : 0)) * 31;
		field = this.metaData;
		return result + (field != null ? field.hashCode() : 0);
	}

	@Override
	public String toString() {
		// A fixed string goes before each of the nine fields in order and a closing string goes
		// after metaData. redirectUrls is rendered by the list's own toString, which in turn calls
		// each RedirectHop's toString.
		return StringDecryptor.decryptString("5f084d9a34677564430366d877b8d6c30ac22aa7aa377a52e0f3892322b3bcbe") + this.instanceId
				+ StringDecryptor.decryptString("90a561f34adefe6297093509fba9c168a1ed17dbeb8e1c522645213c3ebaa01d") + this.numOfRedirect
				+ StringDecryptor.decryptString("1154fb8c392936e7be9c39e18792c297") + this.sessionTime
				+ StringDecryptor.decryptString("07e4abea6a7dc5da0ac9daa1db8eecbf") + this.redirectUrls
				+ StringDecryptor.decryptString("582ecaa8667e6c152e3c64656bc05f64") + this.lastUrl
				+ StringDecryptor.decryptString("06d93238ed332173420bb710a0d4d03b") + this.lastHtml
				+ StringDecryptor.decryptString("c332c6e157c184270202f7b54c040dc5") + this.lastImage
				+ StringDecryptor.decryptString("6dc39fafbb7fe3b52360603e780bc551") + this.publisherId
				+ StringDecryptor.decryptString("79f81ead59e163a7a53343851d34704e") + this.metaData
				+ StringDecryptor.decryptString("37523c7078af5e70e9b1dabab47b593c");
	}
}
