package br.com.belvavio.arqref.common.util;

import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.collections4.map.PassiveExpiringMap;

/**
 * <p>Classe para guardar em cache os arquivos de propriedades.<br>
 * Os itens expiram passivamente uma hora depois de armazenados.<br>
 * Para utilizá-la basta obter sua instancia através de {@link CacheProperties#getInstance()}.
 * Armazene os itens nela através do método
 * {@link CacheProperties#put(String, Properties)} e recupere-os através do método
 * {@link CacheProperties#get(String)}</p>
 * 
 * @see br.com.belvavio.arqref.common.util.LocateBase
 *
 */
public final class CacheProperties {

	private static final CacheProperties INSTANCE = new CacheProperties();
	/**
	 * Static and created lazily on first get or put, so all callers share one map through the
	 * single instance.
	 */
	private static PassiveExpiringMap<String, Properties> cache;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour; PassiveExpiringMap takes its time-to-live in
     * milliseconds.
     */
    private static final long TIMEOUT = 60 * 60 * 1000;
	
	
	private CacheProperties () {}
	
	/**
	 * Obtem uma instancia desse artefato.
	 * 
	 * @return {@link br.com.belvavio.arqref.common.util.CacheProperties}
	 */
	public static CacheProperties getInstance() {
		return CacheProperties.INSTANCE;
	}
	
	/**
	 * Obtem o objeto armazenado na cache através de uma chave. 
	 * 
	 * @param chave Uma chave para o objeto.
	 * @return {@link java.util.Properties}
	 */
	public synchronized Properties get(String chave) {
		// The map is built on first use rather than at class load, so the expiry clock only starts
		// for entries put after this.
		if (cache == null){
			cache = new PassiveExpiringMap<String, Properties>(TIMEOUT , new HashMap<String, Properties>());
		}
		
		return cache.get(chave);
	}
	/**
	 * <p>Armazena um objeto. Se já existir um objeto associado a chave informada, então nada será feito.</p>
	 * 
	 * @param chave Uma chave para o objeto.
	 * @param valor O objeto a ser armazenado.
	 * @see java.util.Properties
	 * @see br.com.belvavio.arqref.common.util.CacheProperties#get(String)
	 */
	public synchronized void put(String chave, Properties valor){
		if (cache == null){
			cache = new PassiveExpiringMap<String, Properties>(TIMEOUT , new HashMap<String, Properties>());
		}
		// An existing, unexpired entry wins: put never replaces a value, so a changed file is only
		// reread after the hour passes.
		if (cache.get(chave) == null){
			cache.put(chave, valor);
		}
	}

}
