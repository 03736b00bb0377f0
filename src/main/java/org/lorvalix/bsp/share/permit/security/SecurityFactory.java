/*
 * Supplies a security provider that reads a user's attributes from the classpath file
 * users/<userId>.properties, loading the file again on every lookup.
 */
package org.lorvalix.bsp.share.permit.security;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.lorvalix.bsp.share.permit.security.provider.ISecurityProvider;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

public class SecurityFactory {
	public static ISecurityProvider getISecurityProvider(){
		return userId->{
			try {
				return new HashMap<String, String>((Map)PropertiesLoaderUtils.loadProperties(new ClassPathResource("users/"+userId+".properties")));
			} catch (IOException e) {
				// A missing or unreadable file gives null instead of an empty map.
				return null;
			}
		};
	}
}
