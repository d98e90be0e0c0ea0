/*
 * Spring registry post-processor. At startup it scans basePackage and registers each interface
 * whose class name ends in Mapper as a MyBatis mapper bean bound to the sqlSession template.
 * basePackage must be set before the container runs it.
 */
package com.bradeno.rufa.common.core.dao;

import org.mybatis.spring.mapper.ClassPathMapperScanner;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;

/**
 * 把名为 *Mapper 的接口注册为 MyBatis 映射器（同包的通用 DAO 接口由其实现类注册），
 * Bean 名取接口上 @Repository 的值，没有时为首字母小写的类名
 */
public class MapperInterfaceScanner implements BeanDefinitionRegistryPostProcessor {

    private String basePackage;

    public void setBasePackage(String basePackage) {
        this.basePackage = basePackage;
    }

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        ClassPathMapperScanner scanner = new ClassPathMapperScanner(registry);
        // The template bean must be registered under the name sqlSession.
        scanner.setSqlSessionTemplateBeanName("sqlSession");
        // The filter checks only the suffix of the fully qualified class name. Interfaces without
        // that suffix, such as BaseMybatisDao, are left out.
        scanner.addIncludeFilter((reader, factory) -> reader.getClassMetadata().getClassName().endsWith("Mapper"));
        scanner.scan(basePackage);
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
