/*
 * Holds one result of a link-expansion response that Gson fills from JSON, mapping the snake_case
 * keys (error, global_hash, long_url, short_url, user_hash) onto Java fields through
 * @SerializedName; the getters and setters read and write those fields directly.
 */
package com.sollavel.android.bitly;

import com.google.gson.annotations.SerializedName;

public class Expand
{
    /**
     * Gson leaves this null when the key is absent from the JSON, as it does for every field here.
     */
    @SerializedName("error")
    private String error;

    @SerializedName("global_hash")
    private String globalHash;

    @SerializedName("long_url")
    private String longUrl;

    @SerializedName("short_url")
    private String shortUrl;

    @SerializedName("user_hash")
    private String userHash;

    public String getError()
    {
        return error;
    }

    public String getGlobalHash()
    {
        return globalHash;
    }

    public String getLongUrl()
    {
        return longUrl;
    }

    public String getShortUrl()
    {
        return shortUrl;
    }

    public String getUserHash()
    {
        return userHash;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public void setGlobalHash(String globalHash)
    {
        this.globalHash = globalHash;
    }

    public void setLongUrl(String longUrl)
    {
        this.longUrl = longUrl;
    }

    public void setShortUrl(String shortUrl)
    {
        this.shortUrl = shortUrl;
    }

    public void setUserHash(String userHash)
    {
        this.userHash = userHash;
    }

    @Override
    public String toString()
    {
        // The error field is left out of this text, so only the other four values appear.
        return "Expand{" +
                "globalHash='" + globalHash + '\'' +
                ", longUrl='" + longUrl + '\'' +
                ", shortUrl='" + shortUrl + '\'' +
                ", userHash='" + userHash + '\'' +
                '}';
    }
}
