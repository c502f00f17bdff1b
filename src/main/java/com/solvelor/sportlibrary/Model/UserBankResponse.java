/*
 * Holds the list of bank cards returned for a member. Each row is a Data bean with card details
 * plus three fields that are absent from the response sample.
 */
package com.solvelor.sportlibrary.Model;

import java.util.List;

/**
 * 功能描述: 银行卡信息响应 Data
 **/

public class UserBankResponse   {
	public List<Data> data;

	@Override
	public String toString() {
		// Each list element prints through Data.toString, and a null list prints as null.
		return "UserBankResponse{" +
				"data=" + data +
				'\'' +
				"}";
	}

	public static class Data {
		/**
		 * {
		 *     "id": "%1",
		 *     "member_id": "%2",
		 *     "bank_username": "%3",//开户名
		 *     "bank_name": "%4",//银行名
		 *     "bank_card": "%5",//银行卡
		 *     "bank_branch_name": "%6",//支行名
		 *     "bank_address": "%7",//支行地址
		 *     "created_at": "%8",//创建时间
		 *     "updated_at": "%9",//更新时间
		 *     "bank_name_cn": "%10"
		 * }
		 */
		public int id;
		public int member_id;
		public String bank_username;
		public String bank_name;
		public String bank_card;
		public String bank_branch_name;
		public String bank_address;
		public String created_at;
		public String updated_at;
		public String bank_name_cn;
		/**
		 * isAddCardItem, type and bankBgNumber do not appear in the response sample. After parsing
		 * they keep their declared defaults (false, 0 and 0) unless the key is present or code
		 * sets them.
		 */
		public boolean isAddCardItem=false;
		public int type=0;//0绑定  1解绑
		public int bankBgNumber;


		@Override
		public String toString() {
			// Prints the ten response fields but none of the three extra ones.
			return "UserBankResponse{" +
					"id=" + id +
					", member_id=" + member_id +
					", bank_username=" + bank_username +
					", bank_name=" + bank_name +
					", bank_card=" + bank_card +
					", bank_branch_name=" + bank_branch_name +
					", bank_address=" + bank_address +
					", created_at='" + created_at +
					", updated_at='" + updated_at +
					", bank_name_cn='" + bank_name_cn +
					'\'' +
					"}";
		}
	}


}
