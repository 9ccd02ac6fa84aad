/*
 * Drives a TagsEditText through the calls a search result screen makes: setText for the query,
 * done then createTag for a refinement, or deleteAll before a new query. A listener set up before
 * each test writes every created or removed callback into events, in order. The tests can then
 * check both the shown text and which callbacks fired.
 */
package com.elsatec.livehomeshopping.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.beldalor.livehomeshopping.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The search result bar: the query, then a related keyword as a refinement tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagsEditTextTest {

    private TagsEditText tags;
    /**
     * JUnit makes a new instance for each test, so events starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        tags = new TagsEditText(RuntimeEnvironment.getApplication());
        tags.setOnTagChangeListener(new TagsListener() {
            @Override
            public void onTagCreated(String tag) {
                events.add("created " + tag);
            }

            @Override
            public void onTagRemoved(int position) {
                events.add("removed " + position);
            }
        });
        // setText itself creates the first tag, which is why every expected event list begins with
        // "created 원피스".
        tags.setText("원피스");
    }

    @Test
    public void aRefinementSearchesWithTheQueryAsItsParent() {
        assertEquals("원피스", tags.getText());

        // SearchResultActivity.selectRelationKeyword, twice
        tags.done();
        tags.createTag("반팔");
        assertEquals("원피스 반팔", tags.getText());
        assertEquals("원피스", tags.getParentTagsName());
        assertEquals("반팔", tags.getLastTagName());

        tags.done();
        // deleteLastTag drops 반팔 without an onTagRemoved call, as the event list checked below
        // shows.
        tags.deleteLastTag();
        tags.createTag("린넨");
        assertEquals("원피스 린넨", tags.getText());
        assertEquals(List.of("created 원피스", "created 반팔", "created 린넨"), events);
    }

    @Test
    public void onlyTheUsersClearButtonReportsARemovedTag() {
        tags.done();
        tags.createTag("반팔");
        // Child 1 is the second tag, 반팔; clicking its clear image is what reports "removed 1".
        tags.getChildAt(1).findViewById(R.id.img_clear).performClick();
        assertEquals("removed 1", events.get(events.size() - 1));
        assertEquals("원피스", tags.getText());
        assertEquals("원피스", tags.getParentTagsName());

        // SearchResultActivity.changeKeyword: a fresh search must not reopen the search screen
        events.clear();
        // deleteAll also reports no removals, so only the new tag's creation is left in events.
        tags.deleteAll();
        tags.createTag("가방");
        assertEquals(List.of("created 가방"), events);
        assertEquals("가방", tags.getText());
    }
}
