/*
 * Robolectric tests that parse a hand-written JSON reply into EGameDetail with Gson, run
 * SportDetailSplitUtils.splitDataNew over it into a fresh DetailListEntity, and check the rows
 * produced. shape reduces each row to a short string so the whole list's order can be compared in
 * one assertion. The cases are an unfiltered split with type 0, a split filtered to type 5, and
 * null or group-less input.
 */
package com.solvelor.sportlibrary.SportUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.sports.AllDetailData;
import com.solvelor.sportlibrary.Model.sports.EGameDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A match's markets (the "getamodds" reply) into the rows of the match detail list. */
@RunWith(RobolectricTestRunner.class)
public class SportDetailSplitUtilsTest {

    /**
     * A seventeen-element label array for group 7001; the tests read back only its first element.
     */
    private static final String LABELS_MAIN =
            "['曼联','切尔西','','','06-15','03:00','','','0','1','1','0','上半场','','','','31001']";
    /**
     * The label array for the corners group 7002. The filtered test expects it copied to
     * conerIList and checks elements 0 and 10.
     */
    private static final String LABELS_CORNERS =
            "['曼联-角球','切尔西-角球','','','06-15','03:00','','','0','0','4','2','上半场','','','','31002']";

    /** Group 7001: full-time markets (ctid 0) with a correct-score side market; 7002: corners (ctid 5). */
    private static EGameDetail reply() {
        // Written with single quotes and turned into valid JSON by replacing each one with a
        // double quote, so no value here may itself contain a single quote.
        String json = ("{'eg':{'c':{'k':501,'n':'英格兰超级联赛'},'es':["
                + "{'k':7001,'egid':0,'egn':'','g':'','dbg':false,'ibs':true,'ibsc':false,'i':" + LABELS_MAIN + ","
                + "'pci':{'ctid':0},"
                + "'o':{'ah':{'n':'让球','f':'','s':1,'v':['h','0.5','1.95','a','-0.5','1.90']},"
                + "'ou':{'n':'大小','f':'','s':1,'v':['ov','2.5','1.85','ud','2.5','2.00']},"
                + "'1x2':{'n':'独赢','f':'','s':1,'v':['h','2.10','x','3.20','a','3.50']}},"
                + "'p-o':[{'k':301,'n':'波胆','st':'','f':'','mgk':1,'s':1,'o':[['1-0','6.50'],['0-1','8.00']]}]},"
                + "{'k':7002,'i':" + LABELS_CORNERS + ",'pci':{'ctid':5},"
                + "'o':{'ah':{'n':'让球','f':'','s':1,'v':['h','1.5','1.90','a','-1.5','1.95']},"
                + "'ou':{'n':'大小','f':'','s':1,'v':['ov','9.5','1.85','ud','9.5','1.95']}},"
                + "'p-o':[{'k':302,'n':'角球单双','st':'','f':'','mgk':2,'s':1,'o':[['单','1.90'],['双','1.90']]}]}"
                + "]},'i':[]}").replace('\'', '"');
        // Each call parses a new object graph, so the tests share no state.
        return new Gson().fromJson(json, EGameDetail.class);
    }

    /** Each row as "type:group" for a market row, or "po:gameId:name" for a side-market row. */
    private static List<String> shape(List<MultiItemEntity> rows) {
        List<String> out = new ArrayList<>();
        for (MultiItemEntity row : rows) {
            AllDetailData d = (AllDetailData) row;
            // Side-market rows report the key of the group they came from, which lets the expected
            // list show where each group's side markets end up.
            out.add(d.getPo() != null ? "po:" + d.getPo().getGameId() + ":" + d.getPo().getN()
                    : d.getItemType() + ":" + d.getK());
        }
        return out;
    }

    @Test
    public void unfilteredSplitsEveryMarketAndPutsFirstGroupsSideMarketsLast() {
        DetailListEntity entity = new DetailListEntity();
        // With type 0, groups with ctid 0 and ctid 5 both appear in the result.
        SportDetailSplitUtils.splitDataNew(entity, reply(), 0);

        // 让球 13, 大小 11, 独赢 16; the first group's side markets go to the end of the list.
        assertEquals(Arrays.asList("13:7001", "11:7001", "16:7001", "13:7002", "11:7002",
                "po:7002:角球单双", "po:7001:波胆"), shape(entity.list));

        // Row 0 is group 7001's handicap market. It must carry the market's name and raw value
        // list unchanged, along with the group's labels and its ibs flag.
        AllDetailData handicap = (AllDetailData) entity.list.get(0);
        assertEquals("让球", handicap.getO().getN());
        assertEquals(Arrays.asList("h", "0.5", "1.95", "a", "-0.5", "1.90"), handicap.getO().getV());
        assertEquals("曼联", handicap.getI().get(0));
        assertTrue(handicap.isIbs());
        // Row 6, the last one, is 7001's correct-score market, whose options stay as
        // label-and-odds pairs.
        AllDetailData correctScore = (AllDetailData) entity.list.get(6);
        assertEquals(Arrays.asList("0-1", "8.00"), correctScore.getPo().getO().get(1));
        assertEquals(301, correctScore.getPo().getK());
    }

    @Test
    public void filteredKeepsOnlyGroupsOfThatBetType() {
        DetailListEntity entity = new DetailListEntity();
        // Filter 5 matches the corners group's ctid, so only group 7002's rows remain, followed by
        // its side market.
        SportDetailSplitUtils.splitDataNew(entity, reply(), 5);

        assertEquals(Arrays.asList("13:7002", "11:7002", "po:7002:角球单双"), shape(entity.list));
        // Besides its rows, the filtered group's label array is exposed as conerIList.
        assertEquals("曼联-角球", entity.conerIList.get(0));
        assertEquals("4", entity.conerIList.get(10));
    }

    @Test
    public void noMarketsGiveAnEmptyList() {
        DetailListEntity entity = new DetailListEntity();
        // A null reply must still leave a non-null, empty list.
        SportDetailSplitUtils.splitDataNew(entity, null, 0);
        assertNotNull(entity.list);
        assertTrue(entity.list.isEmpty());

        // The same entity is reused: a reply with no groups must leave the list empty and set no
        // corner labels.
        EGameDetail noGroups = new Gson().fromJson("{\"eg\":{\"c\":{\"k\":501,\"n\":\"英格兰超级联赛\"},\"es\":[]}}",
                EGameDetail.class);
        SportDetailSplitUtils.splitDataNew(entity, noGroups, 0);
        assertTrue(entity.list.isEmpty());
        assertNull(entity.conerIList);
    }
}
