/*
 * Reads the X-User header of the current thread's request into a BspInfo.
 */
package org.lorvalix.bsp.security.context;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class GetBspInfo {
	public static BspInfo getBspInfo(){
		String user=((ServletRequestAttributes)RequestContextHolder.currentRequestAttributes()).getRequest().getHeader("X-User");
		if(user==null){
			return null;
		}
		// The header value fills both the id and the name.
		return new BspInfo(user, user);
	}
}
