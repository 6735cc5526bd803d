package app.ads.request;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps one list of BrowserSession values; equality and hashing depend only on that list.
 */
public final class SearchResults {
	
	@f(b = ArrayList.class, c = BrowserSession.class)
	@NotNull
	private List<BrowserSession> resultsAnnotated;
	
	private List resultsMirror;
	private List resultsRaw;
	
	private final List results;

	@NotNull
	public final List<BrowserSession> component1() {
		return results;
	}

	@Override
	public String toString() {
		return StringDecryptor.decryptString("5f084d9a34677564430366d877b8d6c3a6641adb2ab0d64401f7ba20999b5d30") + results + StringDecryptor.decryptString("37523c7078af5e70e9b1dabab47b593c");
	}

	@NotNull
	public static SearchResults copyDefaults(SearchResults original, List results, int mask, Object marker) {
		// Bit 1 of mask selects original's list; otherwise the results argument is passed on. For
		// example, mask 1 ignores the argument entirely.
		return ((SearchResults) CallDispatcher.obfuscate(843, original, new Object[] {0 != (mask & 1) ? original.results : results}));
	}

	@NotNull
	public final SearchResults copy(@NotNull List<BrowserSession> results) {
		CallDispatcher.obfuscate(844, null, new Object[] {results, StringDecryptor.decryptString("6df78bbec25cf42ed2deda8517539f95")});
		return new SearchResults(results);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof SearchResults) {
				SearchResults other = (SearchResults) o;
				return ((Boolean) CallDispatcher.obfuscate(845, null, new Object[] {results, other.results})).booleanValue();
			}
			return false;
		}
		return true;
	}

	@NotNull
	public final List<BrowserSession> getResults() {
		return results;
	}

	@Override
	public int hashCode() {
		// A null list hashes to 0; otherwise the list's own hash is used.
		return results != null ? results.hashCode() : 0;
	}

	public SearchResults(@NotNull List<BrowserSession> results) {
		CallDispatcher.obfuscate(842, null, new Object[] {results, StringDecryptor.decryptString("6df78bbec25cf42ed2deda8517539f95")});
		// Stored by reference, so later changes to the caller's list show through getResults.
		this.results = results;
	}
}
