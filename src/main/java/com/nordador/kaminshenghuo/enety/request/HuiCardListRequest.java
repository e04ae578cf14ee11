/*
 * Builds a paged query on top of KMSHrequest with bank_id, id, pageNo and pageSize, plus optional
 * patterns, score and prize_type. The four-argument constructor leaves those three optional
 * strings null, and the seven-argument one sets all seven fields.
 */
package com.nordador.kaminshenghuo.enety.request;

public class HuiCardListRequest extends KMSHrequest {

    /**
     * bank_id : 0
     * id : 50783
     * pageNo : 1
     * pageSize : 10
     */

    private String patterns;
    private String score;
    private String bank_id;
    private String id;
    /**
     * pageNo and pageSize are ints, e.g. 1 and 10 as in the field comment above.
     */
    private int pageNo;
    private int pageSize;
    /**
     * prize_type has no getter or setter, so only the seven-argument constructor can set it.
     */
    private String prize_type;

    /**
     * In this signature prize_type comes second, before score, although the fields declare score
     * first. For example, (p, t, s, b, i, 1, 10) sets prize_type to t and score to s.
     */
    public HuiCardListRequest(String patterns, String prize_type, String score, String bank_id, String id, int pageNo, int pageSize) {
        this.patterns = patterns;
        this.score = score;
        this.bank_id = bank_id;
        this.id = id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.prize_type = prize_type;
    }


    public HuiCardListRequest(String bank_id, String id, int pageNo, int pageSize) {
        this.bank_id = bank_id;
        this.id = id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getPatterns() {
        return patterns;
    }

    public void setPatterns(String patterns) {
        this.patterns = patterns;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
