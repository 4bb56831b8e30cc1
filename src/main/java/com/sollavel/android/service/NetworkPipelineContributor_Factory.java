/*
 * Factory for NetworkPipelineContributor, which takes no dependencies. create returns one shared
 * factory from InstanceHolder, while get still builds a new contributor on every call.
 */
package com.sollavel.android.service;

import dagger.internal.Factory;

public final class NetworkPipelineContributor_Factory implements Factory<NetworkPipelineContributor> {
  @Override
  public NetworkPipelineContributor get() {
    return newInstance();
  }

  public static NetworkPipelineContributor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkPipelineContributor newInstance() {
    return new NetworkPipelineContributor();
  }

  /**
   * Defers creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    private static final NetworkPipelineContributor_Factory INSTANCE = new NetworkPipelineContributor_Factory();

    private InstanceHolder() {}
  }
}
