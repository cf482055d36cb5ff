/*
 * Holds the six string fields of a saved session token. TokenManager.getToken fills each field
 * from the decrypted token file with optString, so a key missing from that JSON becomes an empty
 * string, not null.
 */
package com.xiaomi.gamecenter.wxpay.model;

public final class ServiceToken {

	  private String uid;
      private String t;
      private String session;
      private String akey;
      private String key;
      private String miid;
      
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getT() {
		return t;
	}
	public void setT(String t) {
		this.t = t;
	}
	public String getSession() {
		return session;
	}
	public void setSession(String session) {
		this.session = session;
	}
	public String getAkey() {
		return akey;
	}
	public void setAkey(String akey) {
		this.akey = akey;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getMiid() {
		return miid;
	}
	public void setMiid(String miid) {
		this.miid = miid;
	}
      
	
}
