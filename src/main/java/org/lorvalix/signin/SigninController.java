/*
 * Returns the signed-in user's attributes as the response body of /signin/user and sets a userName
 * cookie. It reads the current identity from GetBspInfo, loads base attributes from the security
 * provider, then adds the user name. With no identity it returns null and sets no cookie.
 */
package org.lorvalix.signin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.lorvalix.bsp.security.context.BspInfo;
import org.lorvalix.bsp.security.context.GetBspInfo;
import org.lorvalix.bsp.share.permit.security.SecurityFactory;
import org.lorvalix.bsp.share.permit.security.provider.ISecurityProvider;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value="/signin")
public class SigninController {
	Log logger = LogFactory.getLog(getClass());
	@RequestMapping(value="/user")
	@ResponseBody
	public Map<String, String> userInfo(HttpServletResponse resp){
		BspInfo bspInfo=GetBspInfo.getBspInfo();
		if(bspInfo==null){
			return null;
		}
		ISecurityProvider sp=SecurityFactory.getISecurityProvider();
		Map<String, String> userInfo=new HashMap<String, String>();
		// When the provider returns null, the empty map is kept so the later put still works.
		if(sp.getUserBaseAttr(bspInfo.getUserId())!=null){
			userInfo=sp.getUserBaseAttr(bspInfo.getUserId());
		}
		// Overwrites any userName attribute the provider returned.
		userInfo.put("userName", bspInfo.getUserName());
		try {
			// Lowercased, then URL-encoded as UTF-8, so "Ann Lee" becomes "ann+lee".
			Cookie cookie=new Cookie("userName",URLEncoder.encode(bspInfo.getUserName().toLowerCase(), "utf-8"));
			cookie.setPath("/");
			// 60*60*24 = 86400 seconds, so the cookie lasts one day.
			cookie.setMaxAge(60*60*24);
			resp.addCookie(cookie);
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
		}
		return userInfo;
	}
}
