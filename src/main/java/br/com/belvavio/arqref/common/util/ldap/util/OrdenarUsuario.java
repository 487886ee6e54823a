/*
 * Orders Usuario objects by userName in String natural order; when either argument is null the
 * pair counts as equal.
 */
package br.com.belvavio.arqref.common.util.ldap.util;

import java.util.Comparator;

public class OrdenarUsuario implements Comparator<Usuario> {
	
	public int compare(Usuario c1Usuario, Usuario c2Usuario) {
	    int retorno;
	    if (c1Usuario != null && c2Usuario != null)
		retorno = c1Usuario.getUserName().compareTo(c2Usuario.getUserName());
	    else
		retorno = 0;
	    return retorno;
	}
}
