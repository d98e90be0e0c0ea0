/*
 * Wraps a JedisPool. Each call borrows a connection in try-with-resources, so the connection goes
 * back to the pool even when a command throws. get and set store Java-serialized bytes under the
 * key's UTF-8 bytes, while exists and delete pass the String key; both forms address the same
 * Redis key.
 */
package com.bradeno.rufa.common.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.SerializationUtils;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.util.SafeEncoder;

/**
 * Redis 缓存：值以 Java 序列化存取，不设过期时间
 */
@Component
public class RedisCacheUtil {

    @Autowired
    private JedisPool jedisPool;

    public boolean exists(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            return jedis.exists(key);
        }
    }

    /** 键对应的值，没有时为 null */
    public Object get(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            // For a missing key, jedis.get returns null, and deserializing null also gives null.
            return SerializationUtils.deserialize(jedis.get(SafeEncoder.encode(key)));
        }
    }

    public void set(String key, Object value) {
        try (Jedis jedis = jedisPool.getResource()) {
            // The value must be Serializable, or serialize throws before anything is written.
            jedis.set(SafeEncoder.encode(key), SerializationUtils.serialize(value));
        }
    }

    public void delete(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.del(key);
        }
    }
}
