/*
 * Sorts three users and a null with OrdenarUsuario, expecting ascending userName order with the
 * null last.
 */
package br.com.belvavio.arqref.common.util.ldap.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class OrdenarUsuarioTest {

	@Test
	public void ordenaPorUserNameComUsuarioNulo() {
		List<Usuario> usuarios = new ArrayList<Usuario>(Arrays.asList(usuario("carlos"), usuario("ana"), usuario("bruno"), null));
		Collections.sort(usuarios, new OrdenarUsuario());
		assertEquals("ana", usuarios.get(0).getUserName());
		assertEquals("bruno", usuarios.get(1).getUserName());
		assertEquals("carlos", usuarios.get(2).getUserName());
		assertNull(usuarios.get(3));
	}

	/**
	 * Every user gets the same entity type, COOPERATIVA, so only userName tells them apart.
	 */
	private static Usuario usuario(String userName) {
		Usuario usuario = new Usuario();
		usuario.setUserName(userName);
		Entidade entidade = new Entidade();
		entidade.setTipoEntidade(TipoEntidade.COOPERATIVA);
		usuario.setEntidade(entidade);
		return usuario;
	}
}
