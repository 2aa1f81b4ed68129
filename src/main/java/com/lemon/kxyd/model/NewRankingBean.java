/*
 * The ranking answer: its rank tabs, each with a type, label, tips and update time, and one page
 * of ranked items.
 */
package com.lemon.kxyd.model;

import java.util.List;

public class NewRankingBean {
    public List<RankTab> rank_tab;
    public OptionItem list;

    public static class RankTab {
        public String rank_type;
        public String label;
        public String tips;
        public String update_time;
    }
}
