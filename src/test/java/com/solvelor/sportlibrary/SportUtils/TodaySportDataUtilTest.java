/*
 * Checks how TodaySportDataUtil turns an odds feed reply into a TodaySportEntity: getTodayData for
 * the today and early pages, and getRollData for the in-play reply. Each test writes its reply as
 * single-quoted JSON with events built by labels(), converts it with json(), and parses it. It
 * then checks the grouped rows (league heads holding AllData items, with EntityToday headers
 * between groups), the date tabs and sport filter, and the flat newAllData list. The last test
 * passes missing or malformed replies and expects empty lists, not an exception.
 */
package com.solvelor.sportlibrary.SportUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.sports.EntityHead;
import com.solvelor.sportlibrary.Model.sports.EntityToday;
import com.solvelor.sportlibrary.Model.sports.NewAllData;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The odds feed reply ("getodds": tp, tf, i-ot, n-ot) into the date tabs and the list rows. */
@RunWith(RobolectricTestRunner.class)
public class TodaySportDataUtilTest {

    /**
     * Shared odds object with ah, ou and 1x2 arrays, so a row's parsed ah list can be compared
     * with the first four strings.
     */
    private static final String ODDS =
            "{'ah':['0.5','1.90','-0.5','1.95'],'ou':['2.5','1.85','2.5','1.95'],'1x2':['2.10','3.20','3.50']}";

    /**
     * An event's positional labels "i": 0/1 teams, 2 count of further markets, 4 date, 5 start,
     * 8/9 red cards, 10/11 score, 12 period, 16 event id, 19 sets to play.
     */
    private static String labels(String home, String away, int more, String date, String start,
                                 String redCards, String score, String period, int eventId, String sets) {
        // Both redCards and score must contain a '-', or red[1] or sc[1] throws; "0-1" puts "0" at
        // index 8 and "1" at index 9, which become manTeamRedCard "0" and guestTeamRedCard "1".
        String[] red = redCards.split("-");
        String[] sc = score.split("-");
        // Always yields a 20-entry array with indexes 3, 6, 7, 13 to 15, 17 and 18 empty; the
        // event id goes in as a string, and the tests check it as both the int id and the string
        // gameId.
        return "['" + home + "','" + away + "','" + more + "','','" + date + "','" + start + "','','','"
                + red[0] + "','" + red[1] + "','" + sc[0] + "','" + sc[1] + "','" + period
                + "','','','','" + eventId + "','','','" + sets + "']";
    }

    /**
     * Every apostrophe becomes a double quote, so names and values in these replies must not
     * contain one.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void todayFootballPutsInPlayLeaguesFirstThenTodayHeaderAndLeagues() {
        // Three pages, two date tabs, one English league event in play ("i-ot"), and one Spanish
        // league ("n-ot") with a main event and a corners side market (pci ctid 5) whose odds hold
        // only ah and ou.
        String reply = json("{'tp':3,"
                + "'tf':{'dt':{'sv':0,'dts':[{'n':'今日','d':0},{'n':'06-16','d':1}]},'ot':1,'ov':0,'sb':1},"
                + "'i-ot':{'s':{'k':1,'n':'足球'},'egs':[{'c':{'k':501,'n':'英格兰超级联赛'},'es':["
                + "{'k':9001,'i':" + labels("曼联", "切尔西", 12, "06-15", "03:00", "0-1", "1-0", "上半场", 31001, "")
                + ",'pci':{'ctid':0},'o':" + ODDS + "}]}]},"
                + "'n-ot':{'s':{'k':1,'n':'足球'},'egs':[{'c':{'k':502,'n':'西班牙甲级联赛'},'es':["
                + "{'k':9101,'i':" + labels("皇家马德里", "巴塞罗那", 15, "06-15", "21:00", "0-0", "0-0", "", 31101, "")
                + ",'pci':{'ctid':0},'o':" + ODDS + "},"
                + "{'k':9102,'i':" + labels("皇家马德里", "巴塞罗那", 0, "06-15", "21:00", "0-0", "0-0", "", 31102, "")
                + ",'pci':{'ctid':5,'ctn':'角球','rs':{'pou':9}},"
                + "'o':{'ah':['0.5','1.90','-0.5','1.95'],'ou':['9.5','1.85','9.5','1.95']}}]}]}}");

        // With 1008, the in-play group is kept ahead of the today header, as the row checks below
        // show.
        TodaySportEntity e = TodaySportDataUtil.getTodayData(1008, reply);

        assertEquals(3, e.getTotalPage());
        assertEquals(2, e.getDatelist().size());
        assertEquals("06-16", e.getDatelist().get(1).n);
        assertEquals(1, e.getDatelist().get(1).d);

        List<MultiItemEntity> rows = e.getNewList();
        // Rows are: in-play league head, the "今日" header, then the today league head;
        // getGunqiuLastPostion gives the header's index, 1.
        assertEquals(3, rows.size());
        assertEquals(1, e.getGunqiuLastPostion());
        assertEquals("今日", ((EntityToday) rows.get(1)).textBody);

        EntityHead live = (EntityHead) rows.get(0);
        assertEquals("英格兰超级联赛", live.textHead);
        assertEquals(501, live.id);
        assertEquals(1, live.k);
        assertEquals("足球", live.n);
        assertEquals(1, live.matchCount);
        AllData inPlay = (AllData) live.item.get(0);
        assertTrue(inPlay.isGunqiu);
        // Football rows get item type 2; the later tests expect 3 for basketball and 5 for tennis.
        assertEquals(2, inPlay.itemType);
        assertEquals(31001, inPlay.id);
        assertEquals("31001", inPlay.gameId);
        assertEquals(1, inPlay.sid);
        assertEquals(9001, inPlay.k);
        assertEquals("曼联", inPlay.team1);
        assertEquals("切尔西", inPlay.team2);
        assertEquals("1-0", inPlay.score_gunqiu);
        // The period label "上半场" becomes "1H"; an empty period stays "" (main row below).
        assertEquals("1H", inPlay.duration);
        assertEquals("06-15", inPlay.date);
        assertEquals("03:00", inPlay.start_time);
        assertEquals("0", inPlay.manTeamRedCard);
        assertEquals("1", inPlay.guestTeamRedCard);
        // other is label index 2, the count of further markets given in the feed (12).
        assertEquals(12, inPlay.other);
        assertEquals(Arrays.asList("0.5", "1.90", "-0.5", "1.95"), inPlay.o.getAh());

        EntityHead today = (EntityHead) rows.get(2);
        assertEquals("西班牙甲级联赛", today.textHead);
        assertEquals(2, today.item.size());
        AllData main = (AllData) today.item.get(0);
        assertFalse(main.isGunqiu);
        assertEquals(15, main.other);
        assertEquals("", main.duration);
        // A side market (pci ctid 5, corners) names the teams after it and counts its own markets.
        AllData corners = (AllData) today.item.get(1);
        assertEquals("皇家马德里-角球", corners.team1);
        assertEquals("巴塞罗那-角球", corners.team2);
        assertEquals(5, corners.playType);
        // dK comes from pci.rs.pou (9), and playType from pci.ctid (5).
        assertEquals(9, corners.dK);
        assertEquals(2, corners.other);

        // The flat list: a head (1) then its rows (0), each row carrying its head's league.
        int[] types = new int[e.newAllData.size()];
        // Collects the flat list's item types so that a mismatch shows them all in the failure
        // message.
        for (int n = 0; n < types.length; n++) {
            types[n] = e.newAllData.get(n).itemType;
        }
        // Heads are 1 and rows 0: live head, its row, Spanish head, its two rows; the "今日" header
        // has no entry in the flat list.
        assertTrue(Arrays.toString(types), Arrays.equals(new int[]{1, 0, 1, 0, 0}, types));
        // Index 4 is the corners row; sportGameCount 2 is the number of rows under its head.
        NewAllData flatRow = e.newAllData.get(4);
        assertEquals("西班牙甲级联赛", flatRow.sportGameName);
        assertEquals(502, flatRow.id);
        assertEquals(2, flatRow.sportGameCount);
        assertEquals(corners, flatRow.allData);
    }

    @Test
    public void earlyBasketballSkipsInPlayAndStopsLeagueAtEventWithoutLabels() {
        // The in-play basketball group is present but should be dropped on this page; the second
        // today event has an empty label array, and the third event after it must not appear.
        String reply = json("{'tp':1,"
                + "'i-ot':{'s':{'k':2,'n':'篮球'},'egs':[{'c':{'k':601,'n':'NBA'},'es':["
                + "{'k':8001,'i':" + labels("湖人", "勇士", 30, "06-15", "09:00", "0-0", "55-60", "第三节", 41001, "")
                + "}]}]},"
                + "'n-ot':{'s':{'k':2,'n':'篮球'},'egs':[{'c':{'k':602,'n':'中国男子篮球职业联赛'},'es':["
                + "{'k':8101,'i':" + labels("广东", "辽宁", 25, "06-16", "19:35", "0-0", "0-0", "", 41101, "")
                + ",'o':{'ah':['-3.5','1.90','3.5','1.90']}},"
                + "{'k':8102,'i':[]},"
                + "{'k':8103,'i':" + labels("北京", "上海", 20, "06-16", "19:35", "0-0", "0-0", "", 41103, "")
                + "}]}]}}");

        TodaySportEntity e = TodaySportDataUtil.getTodayData(1014, reply);

        // No in-play heads, so the single head sits at 0 and the last in-play position is 0.
        assertEquals(1, e.getNewList().size());
        assertEquals(0, e.getGunqiuLastPostion());
        EntityHead league = (EntityHead) e.getNewList().get(0);
        assertEquals("中国男子篮球职业联赛", league.textHead);
        assertEquals(1, league.item.size());
        AllData row = (AllData) league.item.get(0);
        assertFalse(row.isGunqiu);
        assertEquals(3, row.itemType);
        assertEquals("广东", row.team1);
        assertEquals("辽宁", row.team2);
        // For this basketball row, situation holds the away team's name, 辽宁.
        assertEquals("辽宁", row.situation);
        assertEquals(25, row.other);
        assertEquals(41101, row.id);
        // One head plus its one row; the events from the empty-label one onward add nothing.
        assertEquals(2, e.newAllData.size());
    }

    @Test
    public void inPlayReplyGivesOneSportHeaderPerSportAndTheSportFilter() {
        // Tennis scoreboard: cp is the current period key, and ps holds home/away games for sets
        // s1 and s2, a "p" entry and the "ftg" total.
        String tennisBoard = "{'ct':'','cp':'s2','s':1,'ps':[{'p':'s1','h':6,'a':4},{'p':'s2','h':3,'a':2},"
                + "{'p':'p','h':1,'a':0},{'p':'ftg','h':9,'a':6}]}";
        // The in-play reply gives "i-ot" as an array of sport groups, not the single object used
        // by the today reply; basketball comes with no leagues.
        String reply = json("{'tp':1,'i-ot':["
                + "{'s':{'k':1,'n':'足球'},'egs':[{'c':{'k':501,'n':'英格兰超级联赛'},'es':["
                + "{'k':9001,'i':" + labels("曼联", "切尔西", 12, "06-15", "03:00", "0-0", "2-1", "下半场", 31001, "")
                + "}]}]},"
                + "{'s':{'k':2,'n':'篮球'},'egs':[]},"
                + "{'s':{'k':3,'n':'网球'},'egs':[{'c':{'k':701,'n':'温布尔登'},'es':["
                + "{'k':9301,'i':" + labels("费德勒", "纳达尔", 6, "06-15", "20:00", "0-0", "1-0", "", 51001, "3")
                + ",'sb':" + tennisBoard + "}]}]}]}");

        TodaySportEntity e = TodaySportDataUtil.getRollData(reply);

        List<MultiItemEntity> rows = e.getNewList();
        // Sport header plus league head for football and for tennis; basketball has no leagues, so
        // it gets no header and no entry in the filter.
        assertEquals(4, rows.size());
        assertEquals("足球", ((EntityToday) rows.get(0)).textBody);
        assertEquals("网球", ((EntityToday) rows.get(2)).textBody);
        // The filter holds the sport keys of the groups shown, as strings.
        assertEquals(Arrays.asList("1", "3"), e.getFilterTypeList());

        AllData football = (AllData) ((EntityHead) rows.get(1)).item.get(0);
        assertTrue(football.isGunqiu);
        assertEquals("2H", football.duration);

        AllData tennis = (AllData) ((EntityHead) rows.get(3)).item.get(0);
        assertTrue(tennis.isGunqiu);
        assertEquals(5, tennis.itemType);
        assertEquals("1-0", tennis.score_gunqiu);
        // Traced from the board: s1 6-4 and s2 3-2, each followed by four spaces, make panScore;
        // cp s2 gives date "3-2"; ftg 9-6 with 9+6=15 gives "9-6(15)"; sets "3" at label 19 gives
        // "三盘两胜".
        assertEquals("6-4    3-2    ", tennis.panScore);
        assertEquals("3-2", tennis.date);
        assertEquals("9-6(15)", tennis.allScore);
        assertEquals("三盘两胜 | 总局数", tennis.allScoreText);
        assertEquals(1, tennis.s);
    }

    @Test
    public void emptyOrBrokenReplyGivesEmptyLists() {
        // Null, empty, truncated JSON and an HTML page; each reply is also the assertion message,
        // so a failure names the input.
        for (String reply : new String[]{null, "", "{'tp':", "<html>serverbusy.html</html>"}) {
            TodaySportEntity today = TodaySportDataUtil.getTodayData(1008, reply);
            assertNotNull(reply, today.getNewList());
            assertTrue(reply, today.getNewList().isEmpty());
            assertTrue(reply, today.newAllData.isEmpty());
            TodaySportEntity roll = TodaySportDataUtil.getRollData(reply);
            assertTrue(reply, roll.getNewList().isEmpty());
            assertTrue(reply, roll.getFilterTypeList().isEmpty());
        }
    }
}
