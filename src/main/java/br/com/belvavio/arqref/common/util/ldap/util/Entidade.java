/*
 * Serializable bean pairing an entity's TipoEntidade category with its LDAP identifier string;
 * Usuario holds one as its entidade, and both fields stay null until their setters run.
 */
package br.com.belvavio.arqref.common.util.ldap.util;

import java.io.Serializable;

public class Entidade implements Serializable{
	private static final long serialVersionUID = 7384984229884418896L;

	private TipoEntidade tipoEntidade; 
	
	private String idEntidadeLdap;

	public TipoEntidade getTipoEntidade() {
	return tipoEntidade;
	}

	public void setTipoEntidade(TipoEntidade tipoEntidade) {
	this.tipoEntidade = tipoEntidade;
	}

	public String getIdEntidadeLdap() {
	return idEntidadeLdap;
	}

	public void setIdEntidadeLdap(String idEntidadeLdap) {
	this.idEntidadeLdap = idEntidadeLdap;
	}
	
}
