/*
 * Immutable holder for a user's id and display name, both set once by the constructor.
 */
package org.lorvalix.bsp.security.context;

public class BspInfo {
	private String userId;
	private String userName;
	public BspInfo(String userId, String userName){
		this.userId=userId;
		this.userName=userName;
	}
	public String getUserId(){
		return userId;
	}
	public String getUserName(){
		return userName;
	}
}
