package br.com.belvavio.arqref.common.util.ldap.util;

import java.io.Serializable;

/**
 * @ClassName Usuario
 * @description Classe de usuario com sua entidade,
 *	Java Bean basica: userName, entidade
 */
public class Usuario implements Serializable{
	
	/**
	 * Changing this breaks deserialization of previously serialized users.
	 */
	private static final long serialVersionUID = -8335051334456799363L;
	
	private String userName;
	
	/**
	 * Entidade must stay Serializable, otherwise serializing a Usuario fails.
	 */
	private Entidade entidade;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public Entidade getEntidade() {
		return entidade;
	}

	public void setEntidade(Entidade entidade) {
		this.entidade = entidade;
	}

}
