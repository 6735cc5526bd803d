package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RequestRecordsTest {

    private static String[] values(String prefix) {
        String[] v = new String[21];
        for (int i = 0; i < v.length; i++) {
            v[i] = prefix + i;
        }
        return v;
    }

    private static AdRequestInfo info(String[] v) {
        return new AdRequestInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
                v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    private static List<String> fields(AdRequestInfo i) {
        return Arrays.asList(i.component1(), i.component2(), i.component3(), i.component4(), i.component5(), i.component6(),
                i.component7(), i.component8(), i.component9(), i.component10(), i.component11(), i.component12(),
                i.component13(), i.component14(), i.component15(), i.component16(), i.component17(), i.component18(),
                i.component19(), i.component20(), i.component21());
    }

    @Test
    public void adRequestInfoCopiesWithFlagBits() {
        AdRequestInfo original = info(values("a"));
        String[] b = values("b");
        // Bits 1 and 16 keep latitude and advertisingId; their arguments may then be null.
        AdRequestInfo copy = AdRequestInfo.copyWithDefaults(original, null, b[1], b[2], b[3], null, b[5], b[6], b[7], b[8],
                b[9], b[10], b[11], b[12], b[13], b[14], b[15], b[16], b[17], b[18], b[19], b[20], 17, null);
        String[] expected = b.clone();
        expected[0] = "a0";
        expected[4] = "a4";
        assertEquals(Arrays.asList(expected), fields(copy));
        assertEquals(info(values("a")), AdRequestInfo.copyWithDefaults(original, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null));
        assertEquals(Arrays.asList(values("a")), fields(original));
    }

    @Test
    public void adRequestInfoEqualsAndHashesAllFieldsInOrder() {
        String[] v = values("a");
        AdRequestInfo info = info(v);
        assertEquals(info(values("a")), info);
        // Fields folded in constructor order: the list hash less the 31^21 that its seed of 1 adds.
        int seed = 1;
        for (int i = 0; i < 21; i++) {
            seed *= 31;
        }
        assertEquals(Arrays.asList(v).hashCode() - seed, info.hashCode());
        for (int i = 0; i < 21; i++) {
            String[] other = values("a");
            other[i] = "changed";
            assertNotEquals("field " + i, info, info(other));
        }
        info.setPublisherId("p");
        assertEquals("p", info.getPublisherId());
        assertNotEquals(info(values("a")), info);
    }

    @Test
    public void adRequestInfoRejectsNull() {
        AdRequestInfo info = info(values("a"));
        assertThrows(IllegalArgumentException.class, () -> info.setPublisherId(null));
        assertEquals("a20", info.getPublisherId());
        String[] v = values("a");
        v[16] = null;
        assertThrows(IllegalArgumentException.class, () -> info(v));
    }

    @Test
    public void redirectRecordsCopyWithMaskBits() {
        List<String> cookies = Collections.singletonList("c");
        RedirectHop hop = new RedirectHop("u", 5L, 302, cookies);
        // 0x9 keeps url and cookies.
        assertEquals(new RedirectHop("u", 7L, 200, cookies),
                RedirectHop.copyDefaults(hop, null, 7L, 200, null, 0x9, null));
        List<RedirectHop> hops = Collections.singletonList(hop);
        BrowserSession session = new BrowserSession("i", 1, 10L, hops, "url", "html", "img", "pub", "meta");
        // 0x14 keeps sessionTime and lastUrl.
        assertEquals(new BrowserSession("j", 2, 10L, hops, "url", "h", "g", "p", "m"),
                BrowserSession.copyDefaults(session, "j", 2, 99L, hops, null, "h", "g", "p", "m", 0x14, null));
        SearchResults results = new SearchResults(Collections.singletonList(session));
        List<BrowserSession> other = new ArrayList<>();
        assertEquals(results, SearchResults.copyDefaults(results, other, 1, null));
        assertEquals(new SearchResults(other), SearchResults.copyDefaults(results, other, 0, null));
    }

    @Test
    public void redirectRecordsEqualOnEveryField() {
        List<String> cookies = Collections.singletonList("c");
        RedirectHop hop = new RedirectHop("u", 0x200000005L, 302, cookies);
        assertEquals(new RedirectHop("u", 0x200000005L, 302, Collections.singletonList("c")), hop);
        assertEquals(((("u".hashCode() * 31 + 7) * 31 + 302) * 31) + cookies.hashCode(), hop.hashCode());
        assertNotEquals(hop, new RedirectHop("u", 5L, 302, cookies));
        assertNotEquals(hop, new RedirectHop("u", 0x200000005L, 301, cookies));
        List<RedirectHop> hops = Collections.singletonList(hop);
        BrowserSession session = new BrowserSession("i", 1, 10L, hops, "url", "html", "img", "pub", "meta");
        BrowserSession same = new BrowserSession("i", 1, 10L, hops, "url", "html", "img", "pub", "meta");
        assertEquals(same, session);
        assertEquals(same.hashCode(), session.hashCode());
        assertNotEquals(session, new BrowserSession("i", 2, 10L, hops, "url", "html", "img", "pub", "meta"));
        assertNotEquals(session, new BrowserSession("i", 1, 10L, hops, "url", "html", "img", "pub", "other"));
        SearchResults results = new SearchResults(Collections.singletonList(session));
        assertEquals(new SearchResults(Collections.singletonList(same)), results);
        assertEquals(Collections.singletonList(session).hashCode(), results.hashCode());
        assertNotEquals(results, new SearchResults(Collections.emptyList()));
    }

    @Test
    public void redirectRecordsRejectNull() {
        RedirectHop hop = new RedirectHop("u", 1L, 200, Collections.emptyList());
        assertThrows(IllegalArgumentException.class, () -> new RedirectHop(null, 1L, 200, Collections.emptyList()));
        assertThrows(IllegalArgumentException.class, () -> hop.copy("u", 1L, 200, null));
        assertThrows(IllegalArgumentException.class,
                () -> new BrowserSession("i", 1, 1L, Collections.emptyList(), "u", null, "g", "p", "m"));
        assertThrows(IllegalArgumentException.class, () -> new SearchResults(null));
    }

    @Test
    public void sessionConfigDefaultsCopiesAndEquality() {
        SessionConfig defaults = new SessionConfig();
        assertEquals(new SessionConfig("", "", "", "", ""), defaults);
        SessionConfig config = new SessionConfig("i", "v", "img", "html", "m");
        // Mask 5 keeps instanceId and imageStorage.
        assertEquals(new SessionConfig("i", "v2", "img", "h2", "m2"),
                SessionConfig.copyDefaults(config, null, "v2", null, "h2", "m2", 5, null));
        assertEquals(Arrays.asList("i", "v", "img", "html", "m").hashCode() - 28629151, config.hashCode());
        assertNotEquals(config, new SessionConfig("i", "v", "img", "html", "x"));
        assertThrows(IllegalArgumentException.class, () -> config.copy("i", null, "img", "html", "m"));
    }

    @Test
    public void validationConfigDefaultsCopiesAndEquality() {
        ValidationConfig defaults = new ValidationConfig();
        assertEquals(new ValidationConfig(0, 0, false, 0, 0, new ArrayList<>()), defaults);
        assertTrue(defaults.getValidation().isEmpty());
        List<SessionConfig> list = Collections.singletonList(new SessionConfig());
        ValidationConfig config = new ValidationConfig(100L, 2, true, 3, 500L, list);
        // Mask 5 keeps sleep and bulkResponse.
        assertEquals(new ValidationConfig(100L, 9, true, 8, 7L, list),
                ValidationConfig.copyDefaults(config, 1L, 9, false, 8, 7L, list, 5, null));
        // A true bulkResponse adds 1, not Boolean's 1231.
        assertEquals(((((100 * 31 + 2) * 31 + 1) * 31 + 3) * 31 + 500) * 31 + list.hashCode(), config.hashCode());
        assertNotEquals(config, new ValidationConfig(100L, 2, false, 3, 500L, list));
        assertNotEquals(config, new ValidationConfig(100L, 2, true, 3, 500L, new ArrayList<>()));
        assertThrows(IllegalArgumentException.class, () -> config.copy(1L, 1, true, 1, 1L, null));
    }
}
