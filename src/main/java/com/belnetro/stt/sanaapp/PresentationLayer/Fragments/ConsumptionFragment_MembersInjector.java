/*
 * Gives a ConsumptionFragment its presenter by assigning usagePresenter from the held Provider,
 * calling get() once per injection, so the fragment receives whatever instance the provider
 * returns at that moment.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.IUsagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionFragment_MembersInjector
    implements MembersInjector<ConsumptionFragment> {
  private final Provider<IUsagePresenter> usagePresenterProvider;

  public ConsumptionFragment_MembersInjector(
      Provider<IUsagePresenter> usagePresenterProvider) {
    this.usagePresenterProvider = usagePresenterProvider;
  }

  public static MembersInjector<ConsumptionFragment> create(
      Provider<IUsagePresenter> usagePresenterProvider) {
    return new ConsumptionFragment_MembersInjector(usagePresenterProvider);
  }

  @Override
  public void injectMembers(ConsumptionFragment instance) {
    // A null instance throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.usagePresenter = usagePresenterProvider.get();
  }

  /**
   * Static form that sets the same field directly, without the null check.
   */
  public static void injectUsagePresenter(
      ConsumptionFragment instance, Provider<IUsagePresenter> usagePresenterProvider) {
    instance.usagePresenter = usagePresenterProvider.get();
  }
}
