/*
 * Checks how JsonParser turns server text into string maps. Every value is kept as text, and
 * nested arrays stay JSON text that can be parsed again. JSON null becomes a null entry, array
 * elements that are not objects are skipped, and a lone object reads as one row. Empty, null or
 * broken input gives empty results instead of an exception.
 */
package com.elsatec.livehomeshopping.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The server's shapes: a list, an object, nested values, empty and broken text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonParserTest {

    /**
     * The outer list holds one object and one bare string, so getList keeps one group; the number
     * 3 reads back as "3".
     */
    private static final String POP = "{\"result\":\"200\",\"list\":[{\"category_code\":\"ALL\",\"cnt\":3,"
            + "\"list\":[{\"product_id\":\"p1\",\"start_at\":1700000000,\"badge\":null}]},\"not a row\"]}";

    @Test
    public void listRowsKeepNestedValuesAsTextToParseAgain() {
        List<Map<String, String>> groups = JsonParser.getList(JsonParser.getString(POP, "list"));
        assertEquals(1, groups.size());
        assertEquals("ALL", groups.get(0).get("category_code"));
        assertEquals("3", groups.get(0).get("cnt"));

        // The nested list is kept as text and parsed again with a second getList call.
        Map<String, String> product = JsonParser.getList(groups.get(0).get("list")).get(0);
        assertEquals("p1", product.get("product_id"));
        assertEquals("1700000000", product.get("start_at"));
        // A JSON null value becomes a null entry, not the text "null".
        assertNull(product.get("badge"));
        // The returned row must accept new keys without throwing.
        product.put("view_type", "12"); // screens add their own keys to the rows
    }

    @Test
    public void oneRowFromAnObjectOrFromAListHoldingIt() {
        // getAppVersion takes the row from an array holding it, and getPointInfo reads a plain
        // object; getList also reads a single object as one row.
        Map<String, String> fromList = JsonParser.getAppVersion("[{\"version\":\"752\",\"url\":\"market://x\"}]");
        Map<String, String> fromObject = JsonParser.getPointInfo("{\"nowPoint\":\"1500\"}");
        assertEquals("752", fromList.get("version"));
        assertEquals("market://x", fromList.get("url"));
        assertEquals("1500", fromObject.get("nowPoint"));
        assertEquals(1, JsonParser.getList("{\"title\":\"t\"}").size());
        assertEquals("200", JsonParser.jSONparse(POP).get("result"));
    }

    @Test
    public void emptyNullAndBrokenTextGiveEmptyResults() {
        // Null, empty, blank, the word null, truncated JSON, HTML and an empty array all give an
        // empty list, an empty row, an empty string and an empty array.
        for (String text : new String[]{null, "", "  ", "null", "[{\"a\":", "<html>502</html>", "[]"}) {
            assertTrue(text, JsonParser.getSearchList(text).isEmpty());
            assertTrue(text, JsonParser.getRow(text).isEmpty());
            assertEquals(text, "", JsonParser.getString(text, "list"));
            assertEquals(text, 0, JsonParser.getArray(text, "items").length());
        }
        // Even the list returned for empty text can be added to.
        JsonParser.getSearchList("").add(JsonParser.getRow("")); // a stored empty list can be added to
        // getString turns a null value into "", unlike the rows, which keep null.
        assertEquals("", JsonParser.getString("{\"page\":null}", "page"));
        assertEquals(2, JsonParser.getArray("{\"items\":[\"a\",\"b\"]}", "items").length());
    }
}
