package br.com.belvavio.arqref.common.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;


/**
 * <p>Classe para guardar em cache os objetos obtidos pelo {@link UddiLocatorUtil}.<br> 
 * Os itens nunca expiram; só são removidos através de {@link CacheStub#clear()}.<br>
 * Para utilizá-la basta obter sua instancia através de {@link CacheStub#getInstance()}.
 * Armazene os objetos nela através do método
 * {@link CacheStub#put(String, Object)} e recupere-os através do método
 * {@link CacheStub#get(String)}</p>
 * 
 * @see br.com.belvavio.arqref.common.util.UddiLocatorUtil
 *
 */
public final class CacheStub implements Serializable {

	private static final long serialVersionUID = 2152427066005495964L;
	/**
	 * Transient, so a deserialized copy would hold no map; callers reach only INSTANCE through
	 * getInstance.
	 */
	private final transient Map <String, Object> stubs = new HashMap <String, Object> ();
	private static final transient CacheStub INSTANCE = new CacheStub();
	
	private CacheStub() {}
	
	/**
	 * Obtem uma instancia desse artefato.
	 * 
	 * @return {@link br.com.belvavio.arqref.common.util.CacheStub}
	 */
	protected static CacheStub getInstance() {
		// Access is package level, so only classes in this package, such as UddiLocatorUtil, read
		// or fill this cache.
		return CacheStub.INSTANCE;
	}
	
	/**
	 * Obtem o objeto armazenado na cache através de uma chave. 
	 * 
	 * @param key Uma chave para o objeto.
	 * @return Um objeto, que deve ser convertido ao tipo correto.
	 */
	protected synchronized Object get(String key) {
		// Returns null both for an absent key and for a key stored with a null value.
		return stubs.get(key);
	}
	
	/**
	 * <p>Armazena um objeto. Se já existir um objeto associado a chave informada, este será substituído.</p>
	 * 
	 * @param key Uma chave para o objeto.
	 * @param stub O objeto a ser armazenado.
	 * @see CacheStub#get(String)
	 */
	protected synchronized void put(String key, Object stub) {
		// Unlike CacheProperties, a second put for the same key replaces the stored object.
		stubs.put(key, stub);
	}
	
	/**
	 * Remove todos os objetos da cache.
	 */
	protected synchronized void clear() {
		stubs.clear();
	}

}
