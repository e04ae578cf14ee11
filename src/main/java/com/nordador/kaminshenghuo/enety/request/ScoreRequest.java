/*
 * Request body pairing an id with a score, both passed and kept as strings.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ScoreRequest extends KMSHrequest {

    private String id;
    private String score;

    public ScoreRequest(String id, String score) {
        this.id = id;
        this.score = score;
    }
}
