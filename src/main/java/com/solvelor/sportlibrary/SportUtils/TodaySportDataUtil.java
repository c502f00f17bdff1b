/*
 * Turns JSON feed strings into the row models of a sectioned match list. The two entry points,
 * getTodayData and getRollData, parse with a lenient Gson reader and hand each league group to
 * getEgsListItemData. That method fills two outputs at once: a returned list of league headers,
 * each holding its match rows, and a caller-supplied flat NewAllData list of header and match
 * entries. Both entry points also pass through the page count and section metadata on a
 * TodaySportEntity. The smaller helpers build round text from a count, count the non-empty odds
 * markets and choose the live mode.
 */
package com.solvelor.sportlibrary.SportUtils;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.realSport.AllBallListEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.realSport.IotAndNotBean;
import com.solvelor.sportlibrary.Model.realSport.PlayingBallEntity;
import com.solvelor.sportlibrary.Model.realSport.TfBean;
import com.solvelor.sportlibrary.Model.sports.EntityHead;
import com.solvelor.sportlibrary.Model.sports.EntityToday;
import com.solvelor.sportlibrary.Model.sports.NewAllData;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;
import com.solvelor.sportlibrary.Model.zaopan.DataEntity;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless holder of static parsing helpers; every call builds fresh lists, so results from
 * separate calls share no objects.
 */
public class TodaySportDataUtil {
    /**
     * Builds the entity for one needType. Live groups go first, but only for the needTypes listed
     * below. A separator row follows, then the non-live groups. Lists are attached to the entity
     * before parsing, so the caller gets empty, non-null lists on empty input, null parse results
     * or any exception. Whatever was appended before a failure stays in place.
     */
    public static TodaySportEntity getTodayData(int needType, String data) {
        TodaySportEntity todaySportEntity = new TodaySportEntity();
        List<MultiItemEntity> list = new ArrayList<>();
        todaySportEntity.newAllData = new ArrayList<>();
        todaySportEntity.setNewList(list);
        if (TextUtils.isEmpty(data)) {
            return todaySportEntity;
        }
        // Number of entries the live section added to the list, which holds only league headers.
        // It stays 0 when that section is skipped.
        int gunqiuLastPostion = 0;
        int totalPage = 0;

        // Exceptions from parsing or from getEgsListItemData, such as a bad number in a label,
        // land in the catch below. Work done before the throw is kept.
        try {
            JsonReader reader = new JsonReader(new StringReader(data));
            // Lenient mode lets the reader accept JSON that a strict reader would reject, such as
            // unquoted names.
            reader.setLenient(true);
            AllBallListEntity bean = new Gson().fromJson(reader, AllBallListEntity.class);
            // Gson returns null for an input that holds only whitespace or a JSON null, so this
            // path reports zero for both counters.
            if (bean == null) {
                todaySportEntity.setGunqiuLastPostion(0);
                todaySportEntity.setTotalPage(0);
                return todaySportEntity;
            }
            // Read before any group is handled, so a later failure still reports the real page
            // count.
            totalPage = bean.getTp();
            TfBean feed = bean.getTf();
            // The date list is set only when the feed has at least one date entry; otherwise the
            // entity's date list is left as it was.
            if (feed != null && feed.getDt() != null && feed.getDt().getDts() != null && feed.getDt().getDts().size() > 0) {


                Iterator<TfBean.DtBean.DtsBean> iterator = feed.getDt().getDts().iterator();
                ArrayList<DataEntity> dataList = new ArrayList<>();
                while (iterator.hasNext()) {
                    TfBean.DtBean.DtsBean next = iterator.next();
                    // Removing each element while copying drains the parsed bean's list. Only the
                    // copies in dataList remain.
                    iterator.remove();
                    DataEntity dataEntity = new DataEntity();
                    dataEntity.n = next.getN();
                    dataEntity.d = next.getD();
                    dataList.add(dataEntity);
                }
                todaySportEntity.setDatelist(dataList);
            }

            // Live groups are read only when their list is present and non-empty.
            if (bean.getIot() != null && bean.getIot().getEgs() != null && bean.getIot().getEgs().size() > 0) {

                // The empty branch means live groups are dropped for every needType not named
                // here; only the listed values reach the else branch.
                if (needType != 1500
                        && needType != 1005
                        && needType != 1008
                        && needType != 1010
                        && needType != 1011

                        && needType != 1501
                        && needType != 1502
                        && needType != 1503
                        && needType != 1504
                        && needType != 1505
                        && needType != 1506
                        && needType != 1507
                        && needType != 1508
                        && needType != 1509
                        && needType != 1510
                        && needType != 1511
                        && needType != 1512
                        && needType != 1513
                        && needType != 1514
                        && needType != 1515) {
                } else {
                    // Live groups are parsed with 1003, which isRollType treats as live, so their
                    // rows get isGunqiu set and use the live branch choice by sport key.
                    list.addAll(getEgsListItemData(bean.getIot(), 1003, todaySportEntity.newAllData));
                    // Counts headers only, because match rows sit inside each EntityHead's item
                    // list. Two live leagues give 2, whatever their match counts.
                    gunqiuLastPostion = list.size();
                }
            }

            if (bean.getNot() != null) {
                List<EgsBean> notData = bean.getNot().getEgs();
                if (notData != null && notData.size() > 0) {
                    // The separator row is added only when live headers came first. A page with
                    // only non-live groups starts directly with their headers.
                    if (list.size() > 0) {
                        EntityToday mToday = new EntityToday();
                        mToday.textBody = "今日";
                        list.add(mToday);
                    }
                    // Non-live groups keep the caller's needType, so their branch in
                    // getEgsListItemData is chosen by that code, not by sport key.
                    list.addAll(getEgsListItemData(bean.getNot(), needType, todaySportEntity.newAllData));
                }
            }
        } catch (Exception e) {
            // The exception is only printed; the caller cannot tell a failed parse from an empty
            // feed, apart from the possibly partial lists.
            e.printStackTrace();
        }
        // Set after the try, so a failure part way through reports the header count reached before
        // it.
        todaySportEntity.setGunqiuLastPostion(gunqiuLastPostion);
        todaySportEntity.setTotalPage(totalPage);
        return todaySportEntity;
    }

    /**
     * Builds the live-only list, where the feed holds several sport groups instead of one. Each
     * non-empty group gets a section row with its sport name, then its league headers. The
     * distinct sport keys are gathered as filter values. Lists are attached before parsing, so
     * empty input or a failure returns empty or partial lists, never null ones.
     */
    public static TodaySportEntity getRollData(String data) {
        TodaySportEntity todaySportEntity = new TodaySportEntity();
        List<MultiItemEntity> list = new ArrayList<>();
        todaySportEntity.newAllData = new ArrayList<>();
        todaySportEntity.setNewList(list);

        // Distinct sport keys as strings, in first-seen order. They are filled while groups are
        // read, so the filter list matches the groups actually shown.
        List<String> playingTypeList = new ArrayList<>();
        todaySportEntity.setFilterTypeList(playingTypeList);
        // The filter list is attached before this check, so even empty input yields a non-null,
        // empty filter list.
        if (TextUtils.isEmpty(data)) {
            return todaySportEntity;
        }
        int totalPage = 0;

        try {
            JsonReader reader = new JsonReader(new StringReader(data));
            reader.setLenient(true);
            PlayingBallEntity bean = new Gson().fromJson(reader, PlayingBallEntity.class);
            if (bean == null) {
                todaySportEntity.setTotalPage(0);
                return todaySportEntity;
            }
            totalPage = bean.getTp();

            // Groups that are null or have no league entries are skipped: they add no section row
            // and no filter value.
            if (bean.getIot() != null && bean.getIot().size() > 0) {
                for (int i = 0; i < bean.getIot().size(); i++) {

                    if (bean.getIot().get(i) != null && bean.getIot().get(i).getEgs() != null && bean.getIot().get(i).getEgs().size() > 0) {
                        IotAndNotBean todayData = bean.getIot().get(i);

                        EntityToday mToday = new EntityToday();
                        // The sport name becomes the section title. getS() is used without a null
                        // check here, so a group without it throws into the catch and ends parsing
                        // there.
                        mToday.textBody = todayData.getS().getN();
                        list.add(mToday);

                        // Parsed with needType 4, a live code in isRollType, so each row's branch
                        // is chosen by the group's sport key.
                        list.addAll(getEgsListItemData(todayData, 4, todaySportEntity.newAllData));
                        //记录过滤的类型列表
                        if (todayData.getS() != null && !playingTypeList.contains(todayData.getS().getK() + "")) {
                            // The contains check stops duplicates: two groups with key 1 add "1"
                            // once.
                            playingTypeList.add(todayData.getS().getK() + "");
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in getTodayData, the page count is kept even when a later group fails.
        todaySportEntity.setTotalPage(totalPage);
        return todaySportEntity;
    }

    /**
     * Makes one EntityHead per league, with that league's match rows in its item list, and returns
     * the heads. It also appends to newAllData one itemType 1 entry per league, then one itemType
     * 0 entry per match row. needType picks the field-mapping branch for each row. For live codes
     * the group's sport key also selects one. Number and index errors are not caught here; they
     * reach the caller's handler.
     */
    public static ArrayList<MultiItemEntity> getEgsListItemData(IotAndNotBean bean, int needType, List<NewAllData> newAllData) {
        ArrayList<MultiItemEntity> mTotalItemList = new ArrayList<>();
        if (bean == null) {
            return mTotalItemList;
        }
        // bean.getS() must be non-null, as its name and key are read without a check.
        List<EgsBean> egs = bean.getEgs();
        String sportName = bean.getS().getN();
        if (egs != null && egs.size() > 0) {
            for (int i = 0; i < egs.size(); i++) {
                EgsBean mEgsBean = egs.get(i);
                EntityHead mEntityHead = new EntityHead();
                // getC() of each league entry must be non-null; it supplies the header text and
                // id.
                mEntityHead.textHead = mEgsBean.getC().getN();

                mEntityHead.id = mEgsBean.getC().getK();
                mEntityHead.k = bean.getS().getK();
                mEntityHead.n = sportName;
                if (mEgsBean.getEs() != null) {
                    // The count is the full size of the event list, even if parsing below stops
                    // early and builds fewer rows.
                    mEntityHead.matchCount = mEgsBean.getEs().size();
                }
                // The flat-list header copies the head's count, name, sport name, key and id. Each
                // match entry of this league later copies the same values.
                NewAllData mNewHead = new NewAllData();
                mNewHead.itemType = 1;
                mNewHead.sportGameCount = mEntityHead.matchCount;
                mNewHead.sportGameName = mEntityHead.textHead;
                mNewHead.sportTypeName = mEntityHead.n;

                mNewHead.k = mEntityHead.k;
                mNewHead.id = mEntityHead.id;

                newAllData.add(mNewHead);


                // The header is added before its rows are built; its item list is attached after
                // the loop ends.
                mTotalItemList.add(mEntityHead);
                ArrayList<MultiItemEntity> afterFilterList = new ArrayList<>();
                if (mEgsBean.getEs() != null) {
                    List<EgsBean.EsBean> eventsData = mEgsBean.getEs();

                    // Each event carries its main fields as a positional string list. Index 0 and
                    // 1 are team names, 2 is a number, 4 and 5 are date and time, 8 and 9 red
                    // cards, 10 and 11 scores, 12 period text and 16 the id. Some branches also
                    // read index 19.
                    for (int j = 0; j < eventsData.size(); j++) {
                        EgsBean.EsBean allGamesBean = eventsData.get(j);
                        List<String> labels = allGamesBean.getI();
                        //遇到没有数据的赛事就不再解析后面的赛事
                        if (labels == null) {
                            // Breaking, not skipping, means one event without labels drops it and
                            // every later event of the same league, while matchCount still counts
                            // them all.
                            break;
                        }
                        if (labels.isEmpty()) {
                            break;
                        }
                        // One AllData per event. Its isGunqiu flag controls both the branch choice
                        // by sport key and the live-only handling inside the branches.
                        AllData mAllData = new AllData();
                        mAllData.isGunqiu = isRollType(needType);
                        // Throws on a non-integer label, for example "123.0", which ends the whole
                        // parse through the caller's catch.
                        mAllData.id = Integer.parseInt(labels.get(16));
                        mAllData.sid = bean.getS().getK();
                        // Branches are checked in order and the first match wins. Each one names
                        // three needType codes plus a live sport key: 1, 19, 2, 3, 23, 21, 7, 9
                        // and 4. Anything else falls to the final else.
                        if (needType == 1008 || needType == 1013 || needType == 1236 || (mAllData.isGunqiu && bean.getS().getK() == 1)) {
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);
                            // A non-empty ctn is appended to both team names. With teams "A" and
                            // "B" and ctn "X", they become "A-X" and "B-X". playType takes ctid.
                            if (allGamesBean.getPci() != null) {
                                mAllData.playType = allGamesBean.getPci().getCtid();
                                if (!TextUtils.isEmpty(allGamesBean.getPci().getCtn())) {
                                    teamA = teamA + "-" + allGamesBean.getPci().getCtn();
                                    teamB = teamB + "-" + allGamesBean.getPci().getCtn();
                                }
                            }


                            // The combined score joins the two score labels with a dash, so "2"
                            // and "1" give "2-1".
                            mAllData.score_gunqiu = labels.get(10) + "-" + labels.get(11);
                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            // Only three exact period texts map to short codes. Any other text
                            // leaves duration empty in this branch.
                            String period = "";
                            if ("上半场".equals(labels.get(12))) {
                                period = "1H";
                            } else if ("下半场".equals(labels.get(12))) {
                                period = "2H";
                            } else if ("半场".equals(labels.get(12))) {
                                period = "HT";
                            }
                            mAllData.duration = period;
                            // Parsed as a double and truncated, so "123" gives "123". Label 16 was
                            // already read by parseInt above, so it must be an integer string by
                            // this point.
                            mAllData.gameId = (int) Double.parseDouble(labels.get(16).toString()) + "";


                            mAllData.itemType = 2;

                            mAllData.team1 = teamA;

                            // dK is set only when ctid equals 5 and rs is present; otherwise it
                            // keeps the AllData default.
                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }

                            mAllData.k = allGamesBean.getK();

                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);//开始时间

                            // Label 2 must be an integer string. Values of 0 or below leave other
                            // at its default.
                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }


                            // A non-zero playType with odds present replaces the value from label
                            // 2 with the number of non-empty markets from getFootballPlayCount.
                            if (mAllData.playType != 0) {
                                EgsBean.EsBean.OBean obean = allGamesBean.getO();
                                if (obean != null) {

                                    mAllData.other = getFootballPlayCount(obean);
                                }
                            }
                            // This branch is the only one whose start_time survives the overwrite
                            // after the branch chain, so label 5 is the final value.
                            mAllData.date = labels.get(4);//日期
                            mAllData.manTeamRedCard = labels.get(8);
                            mAllData.guestTeamRedCard = labels.get(9);
                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1502 || needType == 1021 || needType == 1247 || (mAllData.isGunqiu && bean.getS().getK() == 19)) {
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);
                            if (allGamesBean.getPci() != null) {
                                mAllData.playType = allGamesBean.getPci().getCtid();
                                if (!TextUtils.isEmpty(allGamesBean.getPci().getCtn())) {
                                    teamA = teamA + "-" + allGamesBean.getPci().getCtn();
                                    teamB = teamB + "-" + allGamesBean.getPci().getCtn();
                                }
                            }


                            mAllData.score_gunqiu = labels.get(10) + "-" + labels.get(11);
                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            String period = "";
                            if ("上半场".equals(labels.get(12))) {
                                period = "1H";
                            } else if ("下半场".equals(labels.get(12))) {
                                period = "2H";
                            } else if ("半场".equals(labels.get(12))) {
                                period = "HT";
                            }
                            // Without this fallback an unknown period text would give an empty
                            // duration, as it does in the first branch.
                            if (TextUtils.isEmpty(period)) {
                                period = allGamesBean.getG();
                            }
                            mAllData.duration = period;
                            mAllData.gameId = (int) Double.parseDouble(labels.get(16).toString()) + "";


                            mAllData.itemType = 9;

                            mAllData.team1 = teamA;

                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }

                            mAllData.k = allGamesBean.getK();

                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);//开始时间

                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }


                            if (mAllData.playType != 0) {
                                EgsBean.EsBean.OBean obean = allGamesBean.getO();
                                if (obean != null) {

                                    mAllData.other = getFootballPlayCount(obean);
                                }
                            }
                            mAllData.date = labels.get(4);//日期
                            mAllData.manTeamRedCard = labels.get(8);
                            mAllData.guestTeamRedCard = labels.get(9);
                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1005 || needType == 1014 || needType == 1237 || (mAllData.isGunqiu && bean.getS().getK() == 2)) {
                            String quarter = labels.get(12);
                            if (quarter.equals("加时赛") || quarter.equals("第一节") || quarter.equals("第二节") || !quarter.equals("第三节")) {
                            }
                            String teamA = labels.get(0);
                            // The chained assignment puts team B's name in situation as well as in
                            // teamB.
                            String teamB = mAllData.situation = labels.get(1);

                            // This branch sets no score_gunqiu, duration or gameId; only the
                            // separate scores from labels 10 and 11.
                            mAllData.itemType = 3;
                            mAllData.team1 = teamA;
                            mAllData.team2 = teamB;

                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }

                            mAllData.k = allGamesBean.getK();

                            mAllData.start_time = labels.get(5);
                            mAllData.date = labels.get(4);

                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1010 || needType == 1016 || needType == 1239 || (mAllData.isGunqiu && bean.getS().getK() == 3)) {
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);

                            mAllData.itemType = 5;
                            // Takes the first entry whose tag is exactly "p"; h 6.0 and a 4.0 give
                            // "6-4". With no such entry, score_gunqiu is left unset.
                            if (allGamesBean.getSb() != null && allGamesBean.getSb().getPs() != null && allGamesBean.getSb().getPs().size() > 0) {
                                for (int j1 = 0; j1 < allGamesBean.getSb().getPs().size(); j1++) {
                                    EgsBean.EsBean.SbBean.PsBean psBean = allGamesBean.getSb().getPs().get(j1);
                                    if (psBean.getP().equals("p")) {
                                        mAllData.score_gunqiu = ((int) psBean.getH()) + "-" + ((int) psBean.getA());
                                        break;
                                    }
                                }
                            }

                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }

                            mAllData.k = allGamesBean.getK();
                            mAllData.team1 = teamA;
                            mAllData.team2 = teamB;

                            // date and start_time get defaults here; the live block below may
                            // replace both with the current period's data.
                            mAllData.date = labels.get(4);
                            if (allGamesBean.getSb() != null) {
                                mAllData.start_time = allGamesBean.getSb().getCt();
                                mAllData.duration = allGamesBean.getSb().getCp();
                                // Only live rows build the per-period score text. The current
                                // period comes from the caption cp.
                                if (mAllData.isGunqiu) {
                                    String caption = allGamesBean.getSb().getCp();
                                    // 100 marks a caption that cannot be parsed, including a null
                                    // one, since the catch takes any exception.
                                    int titleTime = 100;
                                    try {
                                        // Drops the first character and parses the rest, so a
                                        // caption "p3" gives 3.
                                        titleTime = Integer.parseInt(caption.substring(1, caption.length()));
                                    } catch (Exception e) {
                                        titleTime = 100;
                                    }
                                    if (allGamesBean.getSb().getPs() != null) {
                                        for (int j1 = 0; j1 < allGamesBean.getSb().getPs().size(); j1++) {
                                            EgsBean.EsBean.SbBean.PsBean psBean = allGamesBean.getSb().getPs().get(j1);

                                            int curTime = 100;
                                            try {
                                                // Tags read the same way. A tag that does not parse,
                                                // such as "ftg", gets 100 and so joins panScore only
                                                // when the caption also failed.
                                                curTime = Integer.parseInt(psBean.getP().substring(1, psBean.getP().length()));
                                            } catch (Exception e) {
                                                curTime = 100;
                                            }

                                            // Periods up to and including the current one are
                                            // appended. With caption "p2" and tags "p1", "p2",
                                            // "p3", the first two scores are added, each followed
                                            // by four spaces.
                                            if (curTime <= titleTime) {
                                                mAllData.panScore += ((int) psBean.getH()) + "-" + ((int) psBean.getA()) + "    ";
                                            }

                                            // The row for the current period turns date into that
                                            // period's score and start_time into the caption text.
                                            if (psBean.getP().equals(caption)) {
                                                mAllData.date = ((int) psBean.getH()) + "-" + ((int) psBean.getA());
                                                mAllData.start_time = caption;//开始时间改为当前盘口
                                            }


                                            // The tag is matched ignoring case. h 6 and a 4 give
                                            // "6-4(10)", the sum in brackets.
                                            if (psBean.getP().toLowerCase().equals("ftg")) {//计算总分
                                                double g = psBean.getH() + psBean.getA();
                                                mAllData.allScore = ((int) psBean.getH()) + "-" + ((int) psBean.getA()) + "(" + ((int) g) + ")";
                                            }

                                        }
                                    }
                                }
                                mAllData.s = allGamesBean.getSb().getS();
                            }
                            // Falls back to label 5 when neither sb nor the live block gave a
                            // start time.
                            if (TextUtils.isEmpty(mAllData.start_time)) {
                                mAllData.start_time = labels.get(5);
                            }
                            String juti = "";
                            try {
                                // Label 19 is the total round count fed to jiPanJiSheng. A missing
                                // or non-numeric label throws, is caught, and leaves the prefix
                                // empty.
                                juti = jiPanJiSheng(Integer.parseInt(labels.get(19)), "盘") + " | ";
                            } catch (Exception e) {
                                juti = "";
                            }
                            // With label 19 set to "3" the text is jiPanJiSheng's output, then " |
                            // ", then the fixed suffix. Without it, only the suffix.
                            mAllData.allScoreText = juti + "总局数";
                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1011 || needType == 1015 || needType == 1238 || (mAllData.isGunqiu && bean.getS().getK() == 23)) {
                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }

                            String teamA = labels.get(0);
                            String teamB = labels.get(1);
                            mAllData.itemType = 4;
                            mAllData.team1 = teamA;

                            mAllData.k = allGamesBean.getK();
                            mAllData.team2 = teamB;
                            mAllData.start_time = labels.get(5);
                            mAllData.date = labels.get(4);

                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1501 || needType == 1018 || needType == 1241 || (mAllData.isGunqiu && bean.getS().getK() == 21)) {
                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }
                            String teamA = labels.get(0);

                            String teamB = labels.get(1);

                            mAllData.itemType = 10;
                            mAllData.team1 = teamA;

                            mAllData.k = allGamesBean.getK();
                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);
                            mAllData.date = labels.get(4);

                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            // Read without a guard, so a label list shorter than 20 entries throws
                            // here and ends the whole parse.
                            mAllData.allScoreText = labels.get(19);

                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1504 || needType == 1019 || needType == 1242 || (mAllData.isGunqiu && bean.getS().getK() == 7)) {
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);
                            if (allGamesBean.getPci() != null) {
                                mAllData.playType = allGamesBean.getPci().getCtid();
                                if (!TextUtils.isEmpty(allGamesBean.getPci().getCtn())) {
                                    teamA = teamA + "-" + allGamesBean.getPci().getCtn();
                                    teamB = teamB + "-" + allGamesBean.getPci().getCtn();
                                }
                            }


                            mAllData.score_gunqiu = labels.get(10) + "-" + labels.get(11);
                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            String period = "";
                            if ("上半场".equals(labels.get(12))) {
                                period = "1H";
                            } else if ("下半场".equals(labels.get(12))) {
                                period = "2H";
                            } else if ("半场".equals(labels.get(12))) {
                                period = "HT";
                            }
                            mAllData.duration = period;
                            mAllData.gameId = (int) Double.parseDouble(labels.get(16).toString()) + "";


                            // Overrides any earlier itemType in this branch; the final type for
                            // these rows is 8.
                            mAllData.itemType = 8;

                            mAllData.team1 = teamA;

                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }

                            mAllData.k = allGamesBean.getK();

                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);//开始时间

                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }


                            if (mAllData.playType != 0) {
                                EgsBean.EsBean.OBean obean = allGamesBean.getO();
                                if (obean != null) {

                                    mAllData.other = getFootballPlayCount(obean);
                                }
                            }
                            mAllData.date = labels.get(4);//日期
                            mAllData.manTeamRedCard = labels.get(8);
                            mAllData.guestTeamRedCard = labels.get(9);
                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1503 || needType == 1020 || needType == 1243 || (mAllData.isGunqiu && bean.getS().getK() == 9)) {
                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);

                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            mAllData.itemType = 6;
                            mAllData.team1 = teamA;

                            mAllData.k = allGamesBean.getK();
                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);
                            mAllData.date = labels.get(4);
                            // Unlike that branch, a null sb leaves start_time on label 5 with no
                            // extra fallback.
                            if (allGamesBean.getSb() != null) {
                                if (mAllData.isGunqiu) {
                                    String caption = allGamesBean.getSb().getCp();
                                    int titleTime = 100;
                                    try {
                                        // Same caption parsing as above: first character dropped,
                                        // 100 on failure.
                                        titleTime = Integer.parseInt(caption.substring(1, caption.length()));
                                    } catch (Exception e) {
                                        titleTime = 100;
                                    }
                                    for (int j1 = 0; allGamesBean.getSb().getPs() != null && j1 < allGamesBean.getSb().getPs().size(); j1++) {
                                        EgsBean.EsBean.SbBean.PsBean psBean = allGamesBean.getSb().getPs().get(j1);

                                        int curTime = 100;
                                        try {
                                            curTime = Integer.parseInt(psBean.getP().substring(1, psBean.getP().length()));
                                        } catch (Exception e) {
                                            curTime = 100;
                                        }

                                        // Strict less-than: with caption "p2", only "p1" is
                                        // appended, not the current period.
                                        if (curTime < titleTime) {
                                            mAllData.panScore += ((int) psBean.getH()) + "-" + ((int) psBean.getA()) + "    ";
                                        }

                                        if (psBean.getP().equals(caption)) {
                                            mAllData.date = ((int) psBean.getH()) + "-" + ((int) psBean.getA());
                                            mAllData.start_time = caption;//开始时间改为当前盘口
                                        }


                                        // Matched ignoring case. With h 50 and a 47 this gives
                                        // "50-47(97)".
                                        if (psBean.getP().toLowerCase().equals("p")) {//计算总分

                                            double g = psBean.getH() + psBean.getA();

                                            mAllData.allScore = ((int) psBean.getH()) + "-" + ((int) psBean.getA()) + "(" + ((int) g) + ")";
                                        }


                                    }
                                }
                                mAllData.s = allGamesBean.getSb().getS();
                            }
                            String juti = "";
                            try {
                                juti = jiPanJiSheng(Integer.parseInt(labels.get(19)), "盘") + " | ";
                            } catch (Exception e) {
                                juti = "";
                            }
                            // Built like the branch above but with a different fixed suffix.
                            mAllData.allScoreText = juti + "总分";

                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        } else if (needType == 1500 || needType == 1017 || needType == 1240 || (mAllData.isGunqiu && bean.getS().getK() == 4)) {
                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);

                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            mAllData.itemType = 7;
                            mAllData.team1 = teamA;

                            mAllData.k = allGamesBean.getK();
                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);
                            mAllData.date = labels.get(4);

                            // For non-live rows, or when sb is missing, the label date and time
                            // stay and no flags are copied.
                            if (allGamesBean.getSb() != null && mAllData.isGunqiu) {
                                mAllData.allScore = allGamesBean.getSb().getOt() + "";
                                mAllData.allScoreText = "出局";

                                String caption = allGamesBean.getSb().getCp();
                                try {
                                    // A caption whose text after its first character is "7" gives
                                    // "7". Any parse failure gives an empty string.
                                    mAllData.start_time = Integer.parseInt(caption.substring(1, caption.length())) + "";
                                } catch (Exception e) {
                                    mAllData.start_time = "";
                                }


                                // The three flags are copied directly from sb so the row can show
                                // them.
                                mAllData.fb = allGamesBean.getSb().isFb();
                                mAllData.sb = allGamesBean.getSb().isSb();
                                mAllData.tb = allGamesBean.getSb().isTb();
                                mAllData.s = allGamesBean.getSb().getS();
                            }
                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        } else {
                            if (allGamesBean.getPci() != null && allGamesBean.getPci().getRs() != null && allGamesBean.getPci().getCtid() == 5) {
                                mAllData.dK = allGamesBean.getPci().getRs().getPou();
                            }
                            String teamA = labels.get(0);
                            String teamB = labels.get(1);

                            mAllData.score1 = labels.get(10);
                            mAllData.score2 = labels.get(11);
                            mAllData.itemType = 7;
                            mAllData.team1 = teamA;

                            mAllData.k = allGamesBean.getK();
                            mAllData.team2 = teamB;

                            mAllData.start_time = labels.get(5);
                            mAllData.date = labels.get(4);

                            if (allGamesBean.getSb() != null && mAllData.isGunqiu) {
                                mAllData.allScore = allGamesBean.getSb().getOt() + "";
                                mAllData.allScoreText = "出局";

                                String caption = allGamesBean.getSb().getCp();
                                try {
                                    mAllData.start_time = Integer.parseInt(caption.substring(1, caption.length())) + "";
                                } catch (Exception e) {
                                    mAllData.start_time = "";
                                }


                                mAllData.fb = allGamesBean.getSb().isFb();
                                mAllData.sb = allGamesBean.getSb().isSb();
                                mAllData.tb = allGamesBean.getSb().isTb();
                                mAllData.s = allGamesBean.getSb().getS();
                            }
                            int lab = Integer.parseInt(labels.get(2));
                            if (lab > 0) {
                                mAllData.other = lab;
                            }

                            mAllData.o = allGamesBean.getO();
                        }


                        // The empty branch keeps the first branch's start_time. For every other
                        // branch, the start_time set above is replaced here, including
                        // caption-based values.
                        if (needType == 1008 || needType == 1013 || needType == 1236 || (mAllData.isGunqiu && bean.getS().getK() == 1)) {

                        } else {
                            // 开始时间取该联赛第一场赛事的当前时间
                            try {
                                // Uses the league's first event, not this one, so all its rows
                                // share one time. A missing sb or ct value, or a thrown exception,
                                // gives an empty string.
                                mAllData.start_time = mEgsBean.getEs().get(0).getSb().getCt();
                            } catch (Exception e) {
                                mAllData.start_time = "";
                            }
                        }


                        // Added after the row is fully filled. A throw earlier in this iteration
                        // leaves this league's item list unattached.
                        afterFilterList.add(mAllData);

                        // The flat match entry repeats its league header's fields, so a flat-list
                        // consumer can find the league without looking back.
                        NewAllData allDataNew = new NewAllData();
                        allDataNew.itemType = 0;
                        allDataNew.allData = mAllData;

                        allDataNew.id = mNewHead.id;
                        allDataNew.k = mNewHead.k;
                        allDataNew.sportGameCount = mNewHead.sportGameCount;
                        allDataNew.sportGameName = mNewHead.sportGameName;
                        allDataNew.sportTypeName = mNewHead.sportTypeName;

                        newAllData.add(allDataNew);
                    }
                }

                // Attached only after the loop completes; if a later row throws, this header's
                // item list stays unattached.
                mEntityHead.item = afterFilterList;
            }

        }
        return mTotalItemList;

    }

    /**
     * Builds text from a round count and a joiner. The count goes first, then the joiner, then the
     * wins needed, floor(shu/2)+1, then a fixed suffix. With shu 5: 5/2 is 2 in integer division,
     * so i is 3, and the result is the text for five, the joiner, the text for three and the
     * suffix.
     */
    public static String jiPanJiSheng(int shu, String test) {

        // shu/2 is already integer division, so the double cast leaves the value unchanged: 3
        // gives 2, and -3 gives -1.
        int i = (int) ((double) (shu / 2)) + 1;
        String ji = getNumberString(shu);
        String sheng = getNumberString(i);
        // Returns empty only when both parts are out of range. When one is, the other's text is
        // still returned with the joiner and suffix.
        if (TextUtils.isEmpty(ji) && TextUtils.isEmpty(sheng)) {
            return "";
        }
        return ji + test + sheng + "胜";
    }

    /**
     * Maps 1 to 19 to entries 0 to 18 of the table. Zero, negatives and values of 20 or more give
     * an empty string.
     */
    private static String getNumberString(int shu) {
        String chinese[] = {"一", "两", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十"};
        if (shu >= 20 || shu <= 0) {
            return "";
        }
        return chinese[shu - 1];
    }

    /**
     * Counts the play markets of the odds bean that have entries.
     */
    public static int getFootballPlayCount(EgsBean.EsBean.OBean obean) {
        // Each of the 11 market lists counts once when it is non-null and non-empty, so the result
        // is 0 to 11. A null bean gives 0.
        int result = 0;
        if (obean != null) {
            if (obean.getAh() != null && obean.getAh().size() > 0) {//亚盘 让球
                result = result + 1;
            }
            if (obean.getOu() != null && obean.getOu().size() > 0) {//大小
                result = result + 1;
            }
            if (obean.get_$1x2() != null && obean.get_$1x2().size() > 0) {//独赢
                result = result + 1;
            }
            if (obean.getAhfts() != null && obean.getAhfts().size() > 0) {
                result = result + 1;
            }
            if (obean.getAh1st() != null && obean.getAh1st().size() > 0) {// 亚盘 让球 1st
                result = result + 1;
            }
            if (obean.getOufts() != null && obean.getOufts().size() > 0) {
                result = result + 1;
            }
            if (obean.getOu1st() != null && obean.getOu1st().size() > 0) {//大小 1st
                result = result + 1;
            }
            if (obean.getOe() != null && obean.getOe().size() > 0) {
                result = result + 1;
            }
            if (obean.get_$1x21st() != null && obean.get_$1x21st().size() > 0) {//独赢 1st
                result = result + 1;
            }

            if (obean.getAhpt() != null && obean.getAhpt().size() > 0) {// 亚盘 让球
                result = result + 1;
            }
            if (obean.getOupt() != null && obean.getOupt().size() > 0) {//大小
                result = result + 1;
            }
        }
        return result;
    }

    /**
     * 4 is the code getRollData uses and 1003 the code getTodayData uses for live groups. Only
     * these two give true.
     */
    public static boolean isRollType(int needType) {
        return needType == 4 || needType == 1003;
    }
}
