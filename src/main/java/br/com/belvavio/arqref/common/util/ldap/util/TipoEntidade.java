/*
 * Fixed set of eight entity categories that Entidade stores as its tipoEntidade.
 */
package br.com.belvavio.arqref.common.util.ldap.util;

import java.io.Serializable;

public enum TipoEntidade implements Serializable {
		ACNB,
		ACNB_POSTO,
		CENTRAL,
		CENTRALIZADORA,
		COOPERATIVA,
		UA,
		SUREG,
		SISTEMA;
}
