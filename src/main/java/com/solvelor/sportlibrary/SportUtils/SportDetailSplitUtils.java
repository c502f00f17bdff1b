/*
 * Flattens a nested match-detail response into one flat list of display rows, and maps numeric
 * sport ids to sport names. splitDataNew walks the event's group list and turns each non-null
 * market inside a group's odds object into its own AllDetailData row tagged with a type code. It
 * then appends that group's po entries as separate rows, but holds the first group's po entries
 * back until every other row is in place. It consumes its input, removing groups and po entries
 * from the caller's own lists as it reads them. getTitleBySid stands apart from this and reads
 * string resources through the Context it is given.
 */
package com.solvelor.sportlibrary.SportUtils;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.sports.AllDetailData;
import com.solvelor.sportlibrary.Model.sports.EGameDetail;
import com.solvelor.sportlibrary.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**   
 * @Description: 数据拆分工具类
 */
public class SportDetailSplitUtils {
		
	/**
	 * 将赛事详情拆分为列表数据，结果写入 entity.list
	 * @param entity 结果实体
	 * @param datas 赛事详情
	 * @param ctid 投注类型过滤，0 表示不过滤
	 */
	public static void splitDataNew(DetailListEntity entity,EGameDetail datas,int ctid){
		// A new list is built on every call and replaces whatever entity.list held before. Rows
		// reach the caller only through this field, because the method returns nothing.
		// AllDetailData objects are added straight into it, so AllDetailData has to be a
		// MultiItemEntity for this to compile.
		ArrayList<MultiItemEntity> list = new ArrayList<MultiItemEntity>();
		// The list is attached before any input is checked. The caller therefore always finds a
		// non-null list, which stays empty when datas is null, when its eg is null, or when the
		// group list is null or empty.
		entity.list = list;
		
		// On a null datas or a null eg, nothing else runs. entity.conerIList is also left
		// untouched in that case, because it is only written inside the group loop.
		if(datas!=null && datas.getEg()!=null){
			// This is the response's own list, not a copy. The loop below removes from it, so
			// after the call the caller's data no longer holds these groups.
			List<EGameDetail.EgBean.EsBean> esList = datas.getEg().getEs();
			// This holds the first group's po list while the other groups are processed. It stays
			// null when ctid is non-zero, when the first entry is null, or when that group has no
			// po list, and in each of those cases the closing po step does nothing.
			List<EGameDetail.EgBean.EsBean.PoBean> hotPoList = null;
			// This is the k of the group whose po list was held back. It is written only together
			// with hotPoList and read only when hotPoList is non-null, so its starting 0 never
			// reaches a row.
			int poGameId=0;
			// A null or empty group list skips the loop. The method then falls through to the
			// deferred po step, which finds hotPoList null and adds nothing, so the result is an
			// empty list.
			if(esList != null && esList.size()>0){
				
				
				//遍历列表
				ListIterator<EGameDetail.EgBean.EsBean> its = esList.listIterator();
				// The size is taken before anything is removed. Each pass removes exactly one
				// element, so the live size equals this value only during the first pass. Example
				// with three groups: firstLeft is 2; after the first remove the size is 2, which
				// matches; on the second pass it is 1 and on the third 0, neither of which
				// matches. With a single group, firstLeft is 0 and the first pass still matches.
				int firstLeft = esList.size() - 1; // es size once the first group is taken off
				// Groups are handled strictly in list order, and that order carries over into the
				// rows, since every row is appended and never inserted.
				while (its.hasNext()){
					EGameDetail.EgBean.EsBean esBean = its.next();
					// The group is removed right after it is read, and this is what makes the
					// firstLeft test work. It also empties the caller's es list completely, null
					// entries and groups filtered by ctid included. A second call with the same
					// datas therefore yields an empty result.
					its.remove();
					// A null entry is still removed and counted by the size test, but it produces
					// no rows. If it is the first entry, no po list is held back at all.
					if(esBean!=null){
						// A group without an odds object skips both the ctid filter and every
						// market check, yet it still reaches the po handling after this block.
						// Such a group can add po rows even when ctid asks for a different bet
						// type.
						if(esBean.getO()!=null){

							// The filter is applied only when ctid is non-zero. Short-circuit
							// evaluation means getPci() is not read at all when ctid is 0. The
							// continue also skips the po handling further down, so a filtered
							// group adds no rows of any kind. Example: with ctid 5, a group whose
							// pci ctid is 7 contributes nothing, while a group with ctid 5 goes on
							// normally.
							if(ctid!=0&&ctid!=esBean.getPci().getCtid()){
								//不接受其他投注类型数据;
								continue;
							}

							// This is overwritten by every group that passes the filter and has
							// odds. After the loop it holds the i of the last such group in list
							// order, not the first.
							entity.conerIList=esBean.getI();
							// Every market check below reads from this one object. A null market
							// is simply skipped, and each non-null one adds exactly one row. With
							// 54 checks, a single group yields at most 54 odds rows, in the fixed
							// order of the checks.
							EGameDetail.EgBean.EsBean.OBean ob = esBean.getO();//取赔率对象
							// The order of these checks is the order of the rows within a group.
							// Example: a group with ou and ah both set yields the ah row first,
							// then the ou row, whatever order the response used.
							if(ob.getAh()!=null){//让球
								
								//开始拆分数据 
								AllDetailData.OBean odds = new AllDetailData.OBean();
								// A new row is made per market. Group-level fields are repeated on
								// every row, so each row can be rendered without looking back at
								// its group.
								AllDetailData allData = new AllDetailData();
								// The same i is copied onto every row of the group, and the same
								// value was written to entity.conerIList just above.
								allData.setI(esBean.getI());//保存标注信息;
								allData.setDbg(esBean.isDbg());
								// egid and egn are group values. Every row built from one group
								// therefore carries identical identifiers and is told apart only
								// by type and odds.
								allData.setEgid(esBean.getEgid());
								allData.setEgn(esBean.getEgn());
								allData.setG(esBean.getG());
								allData.setIbs(esBean.isIbs());
								allData.setIbsc(esBean.isIbsc());
								// k is copied here for odds rows. The po rows built later get the
								// same group k through setGameId instead.
								allData.setK(esBean.getK());
								// Type 13 is shared by the ah, ahpt, ah1st, ahfts, ahs1 to ahs4,
								// ahq1 to ahq4 and ahf5in rows, 13 sources in all. Nothing set on
								// the row names which of them it came from, so only its position
								// in the list tells them apart.
								allData.setType(13);
								AllDetailData.PciBean pci = new AllDetailData.PciBean();
								pci.setCtid(esBean.getPci().getCtid());
								// Exactly four fields, f, n, s and v, are carried from the market
								// bean onto the row's odds. Anything else on the market bean is
								// dropped.
								odds.setF(ob.getAh().getF());
								odds.setN(ob.getAh().getN());
								odds.setS(ob.getAh().getS());
								odds.setV(ob.getAh().getV());
								allData.setO(odds);
								// The row is appended at once, which is what ties the row order to
								// the order of the checks.
								list.add(allData);
							}
							
							// This row gets type 11, shared with oupt, ou1st, oufts, ous1 to ous4,
							// ouq1 to ouq4 and ouf5in, 13 sources in all.
							if(ob.getOu()!=null){//大小
								AllDetailData.OBean odds = new AllDetailData.OBean();
								AllDetailData allData = new AllDetailData();
								allData.setI(esBean.getI());//保存标注信息;
								allData.setDbg(esBean.isDbg());
								allData.setEgid(esBean.getEgid());
								allData.setEgn(esBean.getEgn());
								allData.setG(esBean.getG());
								allData.setIbs(esBean.isIbs());
								allData.setIbsc(esBean.isIbsc());
								allData.setK(esBean.getK());
								// 11 here keeps this row in the same type group as the other
								// ou-family rows further down.
								allData.setType(11);
								AllDetailData.PciBean pci = new AllDetailData.PciBean();
								pci.setCtid(esBean.getPci().getCtid());
								odds.setF(ob.getOu().getF());
								odds.setN(ob.getOu().getN());
								odds.setS(ob.getOu().getS());
								odds.setV(ob.getOu().getV());
								allData.setO(odds);
								list.add(allData);
							}
							
							// This row gets type 16, shared only with the 1x21st row, so a group
							// can hold at most two rows of type 16.
							if(ob.get_$1x2()!=null){//独赢
								AllDetailData.OBean odds = new AllDetailData.OBean();
								AllDetailData allData = new AllDetailData();
								allData.setI(esBean.getI());//保存标注信息;
								allData.setDbg(esBean.isDbg());
								allData.setEgid(esBean.getEgid());
								allData.setEgn(esBean.getEgn());
								allData.setG(esBean.getG());
								allData.setIbs(esBean.isIbs());
								allData.setIbsc(esBean.isIbsc());
								allData.setK(esBean.getK());
								// Type 16 for this market.
								allData.setType(16);
								AllDetailData.PciBean pci = new AllDetailData.PciBean();
								pci.setCtid(esBean.getPci().getCtid());
								odds.setF(ob.get_$1x2().getF());
								odds.setN(ob.get_$1x2().getN());
								odds.setS(ob.get_$1x2().getS());
								odds.setV(ob.get_$1x2().getV());
								allData.setO(odds);
								list.add(allData);
							}
							
							// This row gets type 12, shared with oe1st, oefts and oeq1 to oeq4, 7
							// sources in all.
							if(ob.getOe()!=null){//单双
								AllDetailData.OBean odds = new AllDetailData.OBean();
								AllDetailData allData = new AllDetailData();
								allData.setI(esBean.getI());//保存标注信息;
								allData.setDbg(esBean.isDbg());
								allData.setEgid(esBean.getEgid());
								allData.setEgn(esBean.getEgn());
								allData.setG(esBean.getG());
								allData.setIbs(esBean.isIbs());
								allData.setIbsc(esBean.isIbsc());
								allData.setK(esBean.getK());
								// Type 12 for this market.
								allData.setType(12);
								AllDetailData.PciBean pci = new AllDetailData.PciBean();
								pci.setCtid(esBean.getPci().getCtid());
								odds.setF(ob.getOe().getF());
								odds.setN(ob.getOe().getN());
								odds.setS(ob.getOe().getS());
								odds.setV(ob.getOe().getV());
								allData.setO(odds);
								list.add(allData);
								
							}
							
							// tg gets type 9, which no other market uses. tg1st does not share it
							// and gets 15.
							if(ob.getTg()!=null){
								AllDetailData.OBean odds = new AllDetailData.OBean();
								AllDetailData allData = new AllDetailData();
								allData.setI(esBean.getI());//保存标注信息;
								allData.setDbg(esBean.isDbg());
								allData.setEgid(esBean.getEgid());
								allData.setEgn(esBean.getEgn());
								allData.setG(esBean.getG());
								allData.setIbs(esBean.isIbs());
								allData.setIbsc(esBean.isIbsc());
								allData.setK(esBean.getK());
								// Type 9 appears nowhere else in the method.
								allData.setType(9);
								AllDetailData.PciBean pci = new AllDetailData.PciBean();
								pci.setCtid(esBean.getPci().getCtid());
								odds.setF(ob.getTg().getF());
								odds.setN(ob.getTg().getN());
								odds.setS(ob.getTg().getS());
								odds.setV(ob.getTg().getV());
								allData.setO(odds);
								list.add(allData);
							}
							
								// cs gets type 6. cs1st does not share it and gets 10.
								if(ob.getCs()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 6 appears nowhere else in the method.
									allData.setType(6);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getCs().getF());
									odds.setN(ob.getCs().getN());
									odds.setS(ob.getCs().getS());
									odds.setV(ob.getCs().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// sb gets type 7, which no other market uses.
								if(ob.getSb()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 7 appears nowhere else in the method.
									allData.setType(7);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getSb().getF());
									odds.setN(ob.getSb().getN());
									odds.setS(ob.getSb().getS());
									odds.setV(ob.getSb().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// hf gets type 5, which no other market uses.
								if(ob.getHf()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 5 appears nowhere else in the method.
									allData.setType(5);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getHf().getF());
									odds.setN(ob.getHf().getN());
									odds.setS(ob.getHf().getS());
									odds.setV(ob.getHf().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// This row repeats type 13 from the ah row. If both are present,
								// the ah row comes before it because of the check order.
								if(ob.getAhpt()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 13 again, so this row cannot be told apart from the ah
									// row by type.
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhpt().getF());
									odds.setN(ob.getAhpt().getN());
									odds.setS(ob.getAhpt().getS());
									odds.setV(ob.getAhpt().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// This row repeats type 11 from the ou row and always follows it
								// when both exist.
								if(ob.getOupt()!=null){
							
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 11 again.
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOupt().getF());
									odds.setN(ob.getOupt().getN());
									odds.setS(ob.getOupt().getS());
									odds.setV(ob.getOupt().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// tts1st and ttslast both get type 17, and no other market uses
								// that code. A group with both yields two type 17 rows, with
								// tts1st first.
								if(ob.getTts1st()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 17, shared only with ttslast.
									allData.setType(17);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getTts1st().getF());
									odds.setN(ob.getTts1st().getN());
									odds.setS(ob.getTts1st().getS());
									odds.setV(ob.getTts1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// This is the second and last source of type 17 rows.
								if(ob.getTtslast()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 17 again.
									allData.setType(17);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getTtslast().getF());
									odds.setN(ob.getTtslast().getN());
									odds.setS(ob.getTtslast().getS());
									odds.setV(ob.getTtslast().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// ah1st is the third source of type 13 rows, after ah and ahpt.
								if(ob.getAh1st()!=null){
								
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 13 again.
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAh1st().getF());
									odds.setN(ob.getAh1st().getN());
									odds.setS(ob.getAh1st().getS());
									odds.setV(ob.getAh1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// ou1st is the third source of type 11 rows, after ou and oupt.
								if(ob.getOu1st()!=null){
								
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 11 again.
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOu1st().getF());
									odds.setN(ob.getOu1st().getN());
									odds.setS(ob.getOu1st().getS());
									odds.setV(ob.getOu1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// 1x21st gives the second type 16 row and follows the 1x2 row when
								// both exist.
								if(ob.get_$1x21st()!=null){
						
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 16 again.
									allData.setType(16);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.get_$1x21st().getF());
									odds.setN(ob.get_$1x21st().getN());
									odds.setS(ob.get_$1x21st().getS());
									odds.setV(ob.get_$1x21st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// oe1st is the second source of type 12 rows.
								if(ob.getOe1st()!=null){
								
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 12 again.
									allData.setType(12);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOe1st().getF());
									odds.setN(ob.getOe1st().getN());
									odds.setS(ob.getOe1st().getS());
									odds.setV(ob.getOe1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// tg1st gets type 15, which no other market uses, so it stays
								// distinct from the tg row's type 9.
								if(ob.getTg1st()!=null){
								
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 15 appears nowhere else in the method.
									allData.setType(15);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getTg1st().getF());
									odds.setN(ob.getTg1st().getN());
									odds.setS(ob.getTg1st().getS());
									odds.setV(ob.getTg1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// cs1st gets type 10, which no other market uses, so it stays
								// distinct from the cs row's type 6.
								if(ob.getCs1st()!=null){
							
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 10 appears nowhere else in the method.
									allData.setType(10);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getCs1st().getF());
									odds.setN(ob.getCs1st().getN());
									odds.setS(ob.getCs1st().getS());
									odds.setV(ob.getCs1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// ahfts adds one more type 13 row.
								if(ob.getAhfts()!=null){
							
									AllDetailData.OBean odds = new AllDetailData.OBean();
								
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 13 again.
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhfts().getF());
									odds.setN(ob.getAhfts().getN());
									odds.setS(ob.getAhfts().getS());
									odds.setV(ob.getAhfts().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// The next four checks, ahs1 to ahs4, are independent, so a
								// missing one leaves no gap. Example: only ahs1 and ahs3 set gives
								// two type 13 rows in that order, one right after the other.
								if(ob.getAhs1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 13 again.
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhs1().getF());
									odds.setN(ob.getAhs1().getN());
									odds.setS(ob.getAhs1().getS());
									odds.setV(ob.getAhs1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second of the four ahs checks.
								if(ob.getAhs2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhs2().getF());
									odds.setN(ob.getAhs2().getN());
									odds.setS(ob.getAhs2().getS());
									odds.setV(ob.getAhs2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third of the four ahs checks.
								if(ob.getAhs3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhs3().getF());
									odds.setN(ob.getAhs3().getN());
									odds.setS(ob.getAhs3().getS());
									odds.setV(ob.getAhs3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last of the four ahs checks. After it come the four ahq
								// checks, which produce more type 13 rows.
								if(ob.getAhs4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhs4().getF());
									odds.setN(ob.getAhs4().getN());
									odds.setS(ob.getAhs4().getS());
									odds.setV(ob.getAhs4().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// ahq1 to ahq4 follow the same pattern as ahs1 to ahs4, each
								// giving a type 13 row only when present, in numeric order.
								if(ob.getAhq1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhq1().getF());
									odds.setN(ob.getAhq1().getN());
									odds.setS(ob.getAhq1().getS());
									odds.setV(ob.getAhq1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second ahq check.
								if(ob.getAhq2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhq2().getF());
									odds.setN(ob.getAhq2().getN());
									odds.setS(ob.getAhq2().getS());
									odds.setV(ob.getAhq2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third ahq check.
								if(ob.getAhq3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhq3().getF());
									odds.setN(ob.getAhq3().getN());
									odds.setS(ob.getAhq3().getS());
									odds.setV(ob.getAhq3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last ahq check, which ends the run of type 13 sources until
								// ahf5in.
								if(ob.getAhq4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhq4().getF());
									odds.setN(ob.getAhq4().getN());
									odds.setS(ob.getAhq4().getS());
									odds.setV(ob.getAhq4().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								
								// oufts starts a run of type 11 rows: oufts, then ous1 to ous4,
								// then ouq1 to ouq4.
								if(ob.getOufts()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 11 again.
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOufts().getF());
									odds.setN(ob.getOufts().getN());
									odds.setS(ob.getOufts().getS());
									odds.setV(ob.getOufts().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// ous1 to ous4 are four independent checks, each giving a type 11
								// row when present.
								if(ob.getOus1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOus1().getF());
									odds.setN(ob.getOus1().getN());
									odds.setS(ob.getOus1().getS());
									odds.setV(ob.getOus1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second ous check.
								if(ob.getOus2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOus2().getF());
									odds.setN(ob.getOus2().getN());
									odds.setS(ob.getOus2().getS());
									odds.setV(ob.getOus2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third ous check.
								if(ob.getOus3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOus3().getF());
									odds.setN(ob.getOus3().getN());
									odds.setS(ob.getOus3().getS());
									odds.setV(ob.getOus3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last ous check.
								if(ob.getOus4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOus4().getF());
									odds.setN(ob.getOus4().getN());
									odds.setS(ob.getOus4().getS());
									odds.setV(ob.getOus4().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
		
								// ouq1 to ouq4 are four more independent type 11 checks, appended
								// after any ous rows.
								if(ob.getOuq1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOuq1().getF());
									odds.setN(ob.getOuq1().getN());
									odds.setS(ob.getOuq1().getS());
									odds.setV(ob.getOuq1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second ouq check.
								if(ob.getOuq2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOuq2().getF());
									odds.setN(ob.getOuq2().getN());
									odds.setS(ob.getOuq2().getS());
									odds.setV(ob.getOuq2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third ouq check.
								if(ob.getOuq3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOuq3().getF());
									odds.setN(ob.getOuq3().getN());
									odds.setS(ob.getOuq3().getS());
									odds.setV(ob.getOuq3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last ouq check, which ends this run of type 11 rows.
								if(ob.getOuq4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOuq4().getF());
									odds.setN(ob.getOuq4().getN());
									odds.setS(ob.getOuq4().getS());
									odds.setV(ob.getOuq4().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// oefts starts a run of type 12 rows: oefts, then oeq1 to oeq4.
								if(ob.getOefts()!=null){
							
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 12 again.
									allData.setType(12);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOefts().getF());
									odds.setN(ob.getOefts().getN());
									odds.setS(ob.getOefts().getS());
									odds.setV(ob.getOefts().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// oeq1 to oeq4 are four independent checks, each giving a type 12
								// row when present.
								if(ob.getOeq1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(12);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOeq1().getF());
									odds.setN(ob.getOeq1().getN());
									odds.setS(ob.getOeq1().getS());
									odds.setV(ob.getOeq1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second oeq check.
								if(ob.getOeq2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(12);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOeq2().getF());
									odds.setN(ob.getOeq2().getN());
									odds.setS(ob.getOeq2().getS());
									odds.setV(ob.getOeq2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third oeq check.
								if(ob.getOeq3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(12);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOeq3().getF());
									odds.setN(ob.getOeq3().getN());
									odds.setS(ob.getOeq3().getS());
									odds.setV(ob.getOeq3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last oeq check and the last source of type 12 rows.
								if(ob.getOeq4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(12);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOeq4().getF());
									odds.setN(ob.getOeq4().getN());
									odds.setS(ob.getOeq4().getS());
									odds.setV(ob.getOeq4().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// ml is the first of 11 sources of type 14 rows: ml, ml1st, ml2st,
								// mls1 to mls4 and mlq1 to mlq4. No other market uses type 14.
								if(ob.getMl()!=null){
								
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 14 appears only in this ml family.
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMl().getF());
									odds.setN(ob.getMl().getN());
									odds.setS(ob.getMl().getS());
									odds.setV(ob.getMl().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// ml1st gives another type 14 row, placed after the ml row.
								if(ob.getMl1st()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMl1st().getF());
									odds.setN(ob.getMl1st().getN());
									odds.setS(ob.getMl1st().getS());
									odds.setV(ob.getMl1st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// ml2st gives another type 14 row, placed after ml1st.
								if(ob.getMl2st()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMl2st().getF());
									odds.setN(ob.getMl2st().getN());
									odds.setS(ob.getMl2st().getS());
									odds.setV(ob.getMl2st().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// mls1 to mls4 are four independent type 14 checks, placed in
								// numeric order.
								if(ob.getMls1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMls1().getF());
									odds.setN(ob.getMls1().getN());
									odds.setS(ob.getMls1().getS());
									odds.setV(ob.getMls1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second mls check.
								if(ob.getMls2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMls2().getF());
									odds.setN(ob.getMls2().getN());
									odds.setS(ob.getMls2().getS());
									odds.setV(ob.getMls2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third mls check.
								if(ob.getMls3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMls3().getF());
									odds.setN(ob.getMls3().getN());
									odds.setS(ob.getMls3().getS());
									odds.setV(ob.getMls3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last mls check.
								if(ob.getMls4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMls4().getF());
									odds.setN(ob.getMls4().getN());
									odds.setS(ob.getMls4().getS());
									odds.setV(ob.getMls4().getV());
									allData.setO(odds);
									list.add(allData);
								}
								
								// mlq1 to mlq4 are four independent type 14 checks, appended after
								// the mls rows.
								if(ob.getMlq1()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMlq1().getF());
									odds.setN(ob.getMlq1().getN());
									odds.setS(ob.getMlq1().getS());
									odds.setV(ob.getMlq1().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The second mlq check.
								if(ob.getMlq2()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMlq2().getF());
									odds.setN(ob.getMlq2().getN());
									odds.setS(ob.getMlq2().getS());
									odds.setV(ob.getMlq2().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The third mlq check.
								if(ob.getMlq3()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMlq3().getF());
									odds.setN(ob.getMlq3().getN());
									odds.setS(ob.getMlq3().getS());
									odds.setV(ob.getMlq3().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// The last mlq check and the last source of type 14 rows.
								if(ob.getMlq4()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									allData.setType(14);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getMlq4().getF());
									odds.setN(ob.getMlq4().getN());
									odds.setS(ob.getMlq4().getS());
									odds.setV(ob.getMlq4().getV());
									allData.setO(odds);
									list.add(allData);
								}
		
								// ahf5in is the thirteenth and last source of type 13 rows, so it
								// always sits after every other type 13 row of the group.
								if(ob.getAhf5in()!=null){
		
									AllDetailData.OBean odds = new AllDetailData.OBean();
	
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 13 again.
									allData.setType(13);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getAhf5in().getF());
									odds.setN(ob.getAhf5in().getN());
									odds.setS(ob.getAhf5in().getS());
									odds.setV(ob.getAhf5in().getV());
									allData.setO(odds);
									list.add(allData);
								}
								// ouf5in is the last market checked. Once it is handled, this
								// group's odds rows are complete, and any of its po rows come
								// next, unless this is the first group.
								if(ob.getOuf5in()!=null){
									AllDetailData.OBean odds = new AllDetailData.OBean();
									AllDetailData allData = new AllDetailData();
									allData.setI(esBean.getI());//保存标注信息;
									allData.setDbg(esBean.isDbg());
									allData.setEgid(esBean.getEgid());
									allData.setEgn(esBean.getEgn());
									allData.setG(esBean.getG());
									allData.setIbs(esBean.isIbs());
									allData.setIbsc(esBean.isIbsc());
									allData.setK(esBean.getK());
									// Type 11 again. It is the last of the 13 type 11 sources.
									allData.setType(11);
									AllDetailData.PciBean pci = new AllDetailData.PciBean();
									pci.setCtid(esBean.getPci().getCtid());
									odds.setF(ob.getOuf5in().getF());
									odds.setN(ob.getOuf5in().getN());
									odds.setS(ob.getOuf5in().getS());
									odds.setV(ob.getOuf5in().getV());
									allData.setO(odds);
									list.add(allData);
								}
						}
						// This test sits outside the odds block, so it also applies to a first
						// group that has no odds object. Only the first group can match, and only
						// when ctid is 0. With a non-zero ctid, every group's po rows are placed
						// right after that group's own odds rows.
						if(esList.size()==firstLeft&&ctid==0){//不过滤时，第一项的热门数据放到列表最后
							// The reference is kept, not copied. The final step removes entries
							// from this same list, which empties the first group's po list in the
							// response too.
							hotPoList = esBean.getPo();
							// The group's k is saved because esBean is out of scope by the time
							// the held-back po rows are built. The deferred rows still get the
							// same game id they would have had inline.
							poGameId = esBean.getK();
						}else{
							// A null or empty po list adds nothing. Such a group's rows are its
							// odds rows alone.
							if(esBean.getPo()!=null&&esBean.getPo().size()>0){
								//开始拆分熱門賽事
								Iterator<EGameDetail.EgBean.EsBean.PoBean> poit = esBean.getPo().iterator();
								// Each po entry becomes one row, in the order of the po list,
								// right after this group's odds rows.
								while (poit.hasNext()){
									// A separate row object is made per po entry. Po rows and odds
									// rows are different AllDetailData instances and never share
									// one.
									AllDetailData allData = new AllDetailData();
									EGameDetail.EgBean.EsBean.PoBean po = poit.next();
									// The entry is removed as soon as it is read, so after this
									// loop the group's po list in the response is empty.
									poit.remove();
									// Seven fields, f, k, mgk, n, o, s and st, are carried from
									// the response entry into a new row-side po object.
									AllDetailData.PoBean p = new AllDetailData.PoBean();
									p.setF(po.getF());
									p.setK(po.getK());
									p.setMgk(po.getMgk());
									p.setN(po.getN());
									p.setO(po.getO());
									p.setS(po.getS());
									p.setSt(po.getSt());
									// This ties every po row to the k of the group it came from.
									// Without it, po rows in the flat list could not be traced
									// back to a group.
									p.setGameId(esBean.getK());//单独添加游戏ID
									// A po row gets only po set. None of the group fields and no
									// type value is set on it here, unlike the odds rows.
									allData.setPo(p);
									list.add(allData);
								}
							}
						}
						
					}
					
				}
			}
			// This runs only after every group is done, which is what puts the first group's po
			// rows last. Example with ctid 0 and groups A (ah, ou, po p1 and p2) and B (1x2, po
			// q1): the result is A-ah (13), A-ou (11), B-1x2 (16), q1, p1, p2.
			if(hotPoList!=null&&hotPoList.size()>0){
				//开始拆分熱門賽事
				Iterator<EGameDetail.EgBean.EsBean.PoBean> poit = hotPoList.iterator();
				// Entries are turned into rows in the order of the first group's po list, the same
				// way the inline loop above does it.
				while (poit.hasNext()){
					AllDetailData allData = new AllDetailData();
					EGameDetail.EgBean.EsBean.PoBean po = poit.next();
					// The entry is removed after reading, so the first group's po list in the
					// response ends up empty, just like those of the other processed groups.
					poit.remove();
					// The same seven fields are copied as in the inline po loop, so deferred and
					// inline po rows have the same shape.
					AllDetailData.PoBean p = new AllDetailData.PoBean();
					p.setF(po.getF());
					p.setK(po.getK());
					p.setMgk(po.getMgk());
					p.setN(po.getN());
					p.setO(po.getO());
					p.setS(po.getS());
					p.setSt(po.getSt());
					// poGameId is used here instead of esBean.getK(). It holds the first group's
					// k, so each deferred row points at the group its entry came from.
					p.setGameId(poGameId);//单独添加游戏ID
					allData.setPo(p);
					// These are the last rows appended, so the tail of entity.list is always the
					// first group's po entries whenever that list was non-empty.
					list.add(allData);
				}
			}
		}

	}

	/**
	 * 通过不同的类型返回字符串
	 * @param sid 类型值
	 * @param context 用于读取字符串资源
	 * @return 类型名
	 */
	public static String getTitleBySid(int sid,Context context){
		// The empty string is the result for any sid with no matching branch, for example 0 or 11.
		// Callers get an empty name rather than null.
		String name="";
		// -1 is the only case answered with a literal instead of a resource lookup, so this name
		// does not change with the app's resources. context is not read on this path, nor for
		// unmatched ids.
		if(sid==-1){
			name="全部";
		}else if(sid==2){//rlBasketball
			name=context.getString(R.string.basketball);
		}else if(sid==1){//rlSoccer
			// Example: sid 1 fails the -1 and 2 tests and then matches here, so it resolves
			// through R.string.soccer.
			name=context.getString(R.string.soccer);
		}else if(sid==23){//rlESports
			// The ids are not contiguous (23 sits between 1 and 3 in this chain), so the mapping
			// cannot be replaced by index arithmetic without changing results.
			name=context.getString(R.string.e_sports);
		}else if(sid==3){//rlTennis
			name=context.getString(R.string.tennis);
		}else if(sid==4){//rlBaseball
			name=context.getString(R.string.baseball);
		}else if(sid==21){//rlSnooker
			name=context.getString(R.string.snooker);
		}else if(sid==7){//rlUsFootball
			name=context.getString(R.string.us_football);
		}else if(sid==9){//rlBadminton
			name=context.getString(R.string.badminton);
		}else if(sid==19){//rlBeachSoccer
			name=context.getString(R.string.beach_football);
		}else if(sid==16){//rlHandBall
			name=context.getString(R.string.handball);
		}else if(sid==26){//rlCeBall
			// 26 maps to the ceball resource. As with every branch, the text comes from the
			// Context's resources, so it follows that Context's configuration.
			name=context.getString(R.string.ceball);
		}else if(sid==17){//rlCarRace
			name=context.getString(R.string.car_race);
		}else if(sid==8){//rlBoxing
			name=context.getString(R.string.boxing);
		}else if(sid==30){//rlCycling
			name=context.getString(R.string.bicycle);
		}else if(sid==10){//rlGinance
			name=context.getString(R.string.ginance);
		}else if(sid==5){//rlGolf
			name=context.getString(R.string.golf);
		}else if(sid==6){//rlLottery
			name=context.getString(R.string.lottery);
		}else if(sid==15){//rlSpecialEvents
			name=context.getString(R.string.special_items);
		}else if(sid==13){//rlVollleyballty
			name=context.getString(R.string.volleyball);
		}else if(sid==32){
			name=context.getString(R.string.athletices);
		}
		// Twenty ids resolve through resources and one through the literal, 21 mapped ids in all.
		// context must be non-null whenever sid is one of the twenty resource-backed ids, because
		// getString is called on it directly.
		return name;
	}
	
	
}
