/*
 * Shows data usage as a chart or a list, filtered by a year spinner and a month spinner, and swaps
 * between the two views with an animated icon. getData joins the selected year and month into one
 * date string and asks the injected presenter for usage. The presenter answers through the
 * callback set in setupCallback with a list of years, months or days, or with an error or a
 * logout. Month and day answers are padded to a fixed number of points by findUsageServiceModel,
 * plotted by setupChart and listed in the recycler. The fields year, month, entries and the
 * spinner lists are shared state read and rewritten by these callbacks, so setupInjection must run
 * before setupCallback, and both before the first getData.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.ServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.IUsagePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.IUsagePresenterCallback;
import com.belnetro.stt.sanaapp.DI.Components.DaggerUsageComponent;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.UsageModule;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Adapters.ServiceAdapter;
import com.belnetro.stt.sanaapp.PresentationLayer.Adapters.UsageAdapter;
import com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter.DateValueFormatter;
import com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter.QuotaChartFormatter;
import com.belnetro.stt.sanaapp.PresentationLayer.Utils;
import com.belnetro.stt.sanaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConsumptionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConsumptionFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Read only by onButtonPressed, which does nothing while it is null; onDetach resets it to
     * null and onAttach leaves it untouched.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Chart points, cleared and refilled by successGetMonths and successGetDays with x as the
     * month or day number and y as the usage; setupChart wraps this same list in a new data set
     * each time.
     */
    List<Entry> entries = new ArrayList<>();

    //region Bind View
    @BindView(R.id.usage_chart)
    LineChart usageChart;

    /**
     * Toggle icon; onViewTypeClick animates it and swaps its drawable to match isListShowed.
     */
    @BindView(R.id.view_type)
    ImageView viewTypeImage;

    //region QuotaBubble
    @BindView(R.id.quota_bubble)
    View quotaBubble;
    /**
     * Texts inside the floating bubble over a tapped chart point; onValueSelected fills both, and
     * the bubble's alpha tells whether it is currently shown.
     */
    @BindView(R.id.quota_bubble_text)
    TextView quotaBubbleText;
    @BindView(R.id.date_bubble_text)
    TextView dateBubbleText;
    //end region QuotaBubble

    //region Spinners
    @BindView(R.id.year_spinner)
    Spinner yearSpinner;
    /**
     * Adapter over spinnerYearsList, so changes to that list appear only after
     * notifyDataSetChanged.
     */
    ServiceAdapter yearAdapter;
    @BindView(R.id.month_spinner)
    Spinner monthSpinner;
    /**
     * Adapter over spinnerMonthsList, refreshed the same way after the list is rebuilt or trimmed.
     */
    ServiceAdapter monthAdapter;
    //end Spinners

    //region Recycler View
    @BindView(R.id.recycler)
    RecyclerView usageRecycler;
    /**
     * Holds the same list instance as usageServiceModelListForRecycler, so the callbacks clear and
     * refill that list in place rather than replacing it.
     */
    UsageAdapter usageAdapter;
    List<UsageServiceModel> usageServiceModelListForRecycler;
    //end Recycler View

    @BindView(R.id.back_layout)
    View backLayout;

    /**
     * Loading state; showLoading, showLayout and showError each leave exactly one of this
     * indicator, errorLayout and layoutView visible.
     */
    @BindView(R.id.avi)
    AVLoadingIndicatorView avLoadingIndicatorView;

    @BindView(R.id.layout)
    View layoutView;
    @BindView(R.id.error_layout)
    View errorLayout;
    @BindView(R.id.error_message)
    TextView errorMessage;
    //end Bind View

    //region Objects
    String year = "";
    /**
     * An empty string means nothing chosen; getData and getDate join year and month as "year" or
     * "year-month".
     */
    String month = "";
    /**
     * Index 0 of each spinner list is always the "choose" placeholder, so spinner position p maps
     * to index p - 1 of yearList or monthList.
     */
    List<ServiceModel> spinnerYearsList = new ArrayList<>();
    List<ServiceModel> spinnerMonthsList = new ArrayList<>();
    /**
     * Raw models behind the spinners; their date values are what get copied into year and month on
     * selection.
     */
    List<UsageServiceModel> yearList = new ArrayList<>();
    List<UsageServiceModel> monthList = new ArrayList<>();
    /**
     * True while the recycler is shown in place of the chart.
     */
    boolean isListShowed = false;
    //end region Objects

    //region Injection
    @Inject
    IUsagePresenter usagePresenter;
    //end Injection

    public ConsumptionFragment() {
        // Required empty public constructor
    }

    //region Controller methods
    public static ConsumptionFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so they survive the fragment being recreated; onCreate reads
        // them back.
        ConsumptionFragment fragment = new ConsumptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_consumption, container, false);
        // Must come first: it binds every @BindView field and sets usagePresenter, and all the
        // setup below uses both.
        setupInjection(view);

        //region Setup Recycler View
        usageServiceModelListForRecycler = new ArrayList<>();
        usageAdapter = new UsageAdapter(usageServiceModelListForRecycler);
        usageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        usageRecycler.setAdapter(usageAdapter);
        //end Setup Recycler View

        setupCallback();
        setupSpinners();

        getData();


        // Touching the background fades the bubble away; returning false lets the touch reach any
        // other handlers.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Reacting only to ACTION_DOWN fades the bubble once per gesture rather than on
                // every move event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideQuotaBubble();
                }
                return false;
            }
        });
        return view;
    }

    @OnClick(R.id.view_type)
    public void onViewTypeClick(final View view) {
        // The bubble is hidden when the list is shown, since its position only makes sense over
        // the chart.
        if (isListShowed) {
            usageChart.setVisibility(View.VISIBLE);
            usageRecycler.setVisibility(View.GONE);
        } else {
            hideQuotaBubble();
            usageChart.setVisibility(View.GONE);
            usageRecycler.setVisibility(View.VISIBLE);
        }
        // Shrinks and fades the icon to 30% over 100 ms, then the end listener swaps the drawable
        // and grows it back to full size.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator viewAnimationScaleGrowX = ObjectAnimator.ofFloat(viewTypeImage, "scaleX", 1f, 0.3f);
        viewAnimationScaleGrowX.setDuration(100);
        ObjectAnimator viewAnimationScaleGrowY = ObjectAnimator.ofFloat(viewTypeImage, "scaleY", 1f, 0.3f);
        viewAnimationScaleGrowY.setDuration(100);
        ObjectAnimator viewAnimationAlphaHide = ObjectAnimator.ofFloat(viewTypeImage, "alpha", 1f, 0.3f);
        viewAnimationAlphaHide.setDuration(100);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewTypeImage.setImageResource(isListShowed ? R.drawable.ic_chart_black_24dp : R.drawable.ic_view_list_black_24dp);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator viewAnimationScaleGrowX = ObjectAnimator.ofFloat(viewTypeImage, "scaleX", 0.3f, 1f);
                viewAnimationScaleGrowX.setDuration(100);
                ObjectAnimator viewAnimationScaleGrowY = ObjectAnimator.ofFloat(viewTypeImage, "scaleY", 0.3f, 1f);
                ObjectAnimator viewAnimationAlphaShow = ObjectAnimator.ofFloat(viewTypeImage, "alpha", 0.3f, 1f);
                viewAnimationAlphaShow.setDuration(100);
                viewAnimationScaleGrowY.setDuration(100);
                animatorSet.play(viewAnimationScaleGrowX).with(viewAnimationScaleGrowY).with(viewAnimationAlphaShow);
                animatorSet.start();
            }
        });
        animatorSet.play(viewAnimationScaleGrowX).with(viewAnimationScaleGrowY).with(viewAnimationAlphaHide);
        animatorSet.start();
        // Flipped right after start; the animation ends later, so its listener sees the new value.
        isListShowed = !isListShowed;
    }
    //end Controller methods

    //region General methods
    private void hideQuotaBubble() {
        // Fades only alpha to 0 and leaves visibility VISIBLE; onValueSelected checks for alpha 0
        // to decide whether to fade the bubble back in.
        ObjectAnimator animator = ObjectAnimator.ofFloat(quotaBubble, "alpha", 0);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Each spinner gets a placeholder item at index 0 before any data arrives, which keeps the
     * position - 1 mapping valid.
     */
    void setupSpinners() {
        monthAdapter = new ServiceAdapter(getActivity(), R.layout.service_spinner_item, R.id.text, spinnerMonthsList);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(getResources().getString(R.string.choose_month));
        spinnerMonthsList.add(serviceModel);
        monthAdapter.notifyDataSetChanged();
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder means no month is chosen, so the request is made with the year
                // alone.
                if (position == 0) {
                    month = "";
                    getData();
                } else {
                    // Skips the placeholder: position 3 reads monthList index 2.
                    month = monthList.get(position - 1).date;
                    getData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        yearAdapter = new ServiceAdapter(getActivity(), R.layout.service_spinner_item, R.id.text, spinnerYearsList);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearAdapter);
        ServiceModel serviceModel1 = new ServiceModel();
        serviceModel1.setName(getResources().getString(R.string.choose_year));
        spinnerYearsList.add(serviceModel1);
        yearAdapter.notifyDataSetChanged();
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    year = "";
                    // No year, so the months of the year left go too, and no month is asked for
                    // without its year.
                    monthList.clear();
                    // Keeps only the placeholder; when the list holds just that one item the range
                    // is empty and nothing is removed.
                    spinnerMonthsList.subList(1, spinnerMonthsList.size()).clear();
                    monthAdapter.notifyDataSetChanged();
                    monthSpinner.setSelection(0);
                    month = "";
                    getData();
                } else {
                    // A new year resets month, so the request covers the whole year until a month
                    // is picked again.
                    year = yearList.get(position - 1).date;
                    monthSpinner.setSelection(0);
                    month = "";
                    getData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the same string as getDate and sends it to the presenter: year alone, year + "-" +
     * month, or "" when neither is set.
     */
    void getData() {
        showLoading();
        String date = "";
        date += year.equals("") ? "" : year;
        date += month.equals("") ? "" : "-" + month;
        usagePresenter.getUsage(date);
    }

    /**
     * Used by the chart bubble to prefix the selected point's number with the current period.
     */
    String getDate() {
        String date = "";
        date += year.equals("") ? "" : year;
        date += month.equals("") ? "" : "-" + month;
        return date;
    }

    @OnClick(R.id.retry_button)
    public void retryClick(View view) {
        showLoading();
        getData();
    }

    /**
     * Runs again on every month or day answer, registering a fresh selection listener and a new
     * data set over entries each time.
     */
    private void setupChart() {
        usageChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        usageChart.getXAxis().setDrawGridLines(false);

        usageChart.getAxisRight().setDrawLabels(false);
        usageChart.animateX(1000);
        usageChart.getDescription().setEnabled(false);
        usageChart.setHighlightPerDragEnabled(false);
        usageChart.setHighlightPerTapEnabled(true);
        usageChart.setDrawBorders(false);
        usageChart.getAxisRight().setDrawAxisLine(false);
        usageChart.getAxisLeft();
        usageChart.getLegend().setEnabled(false);
        usageChart.setPinchZoom(false);
        usageChart.setDoubleTapToZoomEnabled(false);
        usageChart.getAxisLeft().setDrawAxisLine(false);
        usageChart.getAxisLeft().setValueFormatter(new QuotaChartFormatter());
        usageChart.getXAxis().setValueFormatter(new DateValueFormatter(""));
        usageChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(final Entry e, final Highlight h) {
                quotaBubble.setVisibility(View.VISIBLE);
                // The y value is labeled as GB unless it is below 1, when it is multiplied by 1024
                // and shown as MB: 0.5 becomes "512.00 MB" and 2.345 becomes "2.35 GB".
                quotaBubbleText.setText(String.format("%.2f " + (h.getY() < 1 ? "MB" : "GB"), h.getY() < 1 ? h.getY() * 1024 : h.getY()));
                // Appends x as a whole number to getDate(), so x = 7 adds "-7" to the current
                // period.
                dateBubbleText.setText(String.format(getDate() + "-%.0f", h.getX()));
                // Posted so that the bubble's width and height reflect its new text before they
                // are used for positioning.
                quotaBubble.post(new Runnable() {
                    @Override
                    public void run() {
                        // Fades in only when hideQuotaBubble left the bubble transparent, so an
                        // already visible bubble just moves.
                        if (quotaBubble.getAlpha() == 0) {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(quotaBubble, "alpha", 1);
                            animator.setDuration(300);
                            animator.start();
                        }
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Center the bubble on the selected point but keep it inside the chart
                        float x = h.getXPx() - quotaBubble.getWidth() / 2;
                        x = Math.min(x, usageChart.getWidth() - (quotaBubble.getWidth() + 24));
                        // Keeps the bubble's left edge at or right of the chart's left edge.
                        x = Math.max(x, 0);
                        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(quotaBubble, "translationX", x);
                        animatorTranslationX.setDuration(300);
                        // Places the bubble's bottom 16 dp above the point, with usageChart.getY()
                        // converting the chart-relative pixel into the parent's coordinates.
                        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(quotaBubble, "translationY", h.getYPx() + usageChart.getY() - quotaBubble.getHeight() - Utils.dipToPixels(getContext(), 16f));
                        animatorTranslationY.setDuration(300);
                        animatorSet.play(animatorTranslationY).with(animatorTranslationX);
                        animatorSet.start();
                    }
                });
            }

            @Override
            public void onNothingSelected() {

            }
        });
        LineDataSet dataSet = new LineDataSet(entries, "usage");
        LineData lineData = new LineData(dataSet);
        dataSet.setFillColor(getContext().getResources().getColor(R.color.colorPrimaryLight));
        dataSet.setDrawFilled(true);
        // Zero widths hide the line and highlight line, leaving the filled area and the point
        // circles.
        dataSet.setLineWidth(0f);
        dataSet.setHighlightLineWidth(0f);
        dataSet.setFormLineWidth(0f);
        dataSet.setCircleColor(getContext().getResources().getColor(R.color.colorPrimary));
        dataSet.setCubicIntensity(0.1f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(2f);
        dataSet.setDrawValues(false);

        usageChart.setData(lineData);
        usageChart.invalidate();

    }

    private void setupCallback() {
        usagePresenter.setCallback(new IUsagePresenterCallback() {
            @Override
            public void requestStarted() {
                hideQuotaBubble();

            }

            @Override
            public void requestCompleted() {
                hideQuotaBubble();
            }

            @Override
            public void showMessage(List<String> message) {
                // Shows only the first message, so the list must not be empty or get(0) throws.
                showError();
                errorMessage.setText(message.get(0));
            }

            @Override
            public void showMessageApp(List<Integer> messageApp) {
                showError();
                // The integers are string resource ids, resolved here through getText.
                errorMessage.setText(getText(messageApp.get(0)));
            }

            @Override
            public void validationErrors(HashMap<String, Integer> validationErrors) {

            }

            @Override
            public void logout() {
                // Nothing is started when the fragment has lost its activity or the activity is
                // already finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Login is opened and the current activity finished, so back does not return to
                // it.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
                Toast.makeText(getContext(), R.string.session_completed, Toast.LENGTH_LONG).show();
            }

            @Override
            public void successGetMonths(List<UsageServiceModel> months) {
                // Rebuilds the month spinner from scratch, placeholder first, so positions again
                // map to monthList index p - 1.
                monthList.clear();
                monthList.addAll(months);
                spinnerMonthsList.clear();
                ServiceModel serviceModel = new ServiceModel();
                serviceModel.setName(getResources().getString(R.string.choose_month));
                spinnerMonthsList.add(serviceModel);
                for (int i = 0; i < monthList.size(); i++) {
                    ServiceModel serviceModel1 = new ServiceModel();
                    serviceModel1.setName(monthList.get(i).date);
                    spinnerMonthsList.add(serviceModel1);
                }
                monthAdapter.notifyDataSetChanged();
                // Returns the month spinner to the placeholder after its items change.
                monthSpinner.setSelection(0, true);
                entries.clear();
                // Always plots 12 points for months 1 to 12, with absent months set to zero usage;
                // a returned date such as "03" is matched to 3 because findUsageServiceModel
                // compares parsed integers.
                for (int i = 1; i <= 12; i++) {
                    String date = i + "";
                    UsageServiceModel usageServiceModel = findUsageServiceModel(monthList, date);
                    // Parsing the date as a float requires it to be numeric, otherwise
                    // NumberFormatException is thrown.
                    Entry entry = new Entry(Float.parseFloat(usageServiceModel.date), (float) usageServiceModel.usageDouble);
                    entries.add(entry);
                }
                // Called after entries is filled so the new data set holds the points; the X
                // formatter is then set again and the chart redrawn.
                setupChart();
                usageChart.getXAxis().setValueFormatter(new DateValueFormatter(""));
                usageChart.notifyDataSetChanged();
                usageChart.invalidate();
                showLayout();
                usageServiceModelListForRecycler.clear();
                // The list shows only the months actually returned, not the zero-padded ones.
                usageServiceModelListForRecycler.addAll(months);
                usageAdapter.notifyDataSetChanged();
            }

            @Override
            public void successGetDays(List<UsageServiceModel> days) {
                entries.clear();
                // Always plots 31 points whatever the month's length; days past its end are
                // plotted as zero.
                for (int i = 1; i <= 31; i++) {
                    String date = i + "";
                    UsageServiceModel usageServiceModel = findUsageServiceModel(days, date);
                    Entry entry = new Entry(Float.parseFloat(usageServiceModel.date), (float) usageServiceModel.usageDouble);
                    entries.add(entry);
                }
                setupChart();
                usageChart.getXAxis().setValueFormatter(new DateValueFormatter(""));
                usageChart.notifyDataSetChanged();
                usageChart.invalidate();
                showLayout();
                usageServiceModelListForRecycler.clear();
                usageServiceModelListForRecycler.addAll(days);
                usageAdapter.notifyDataSetChanged();
            }

            @Override
            public void successGetYears(List<UsageServiceModel> years) {
                // Years update only the year spinner; the chart and list keep their current
                // contents.
                yearList.clear();
                yearList.addAll(years);
                spinnerYearsList.clear();
                ServiceModel serviceModel = new ServiceModel();
                serviceModel.setName(getResources().getString(R.string.choose_year));
                spinnerYearsList.add(serviceModel);
                for (int i = 0; i < yearList.size(); i++) {
                    ServiceModel serviceModel1 = new ServiceModel();
                    serviceModel1.setName(yearList.get(i).date);
                    spinnerYearsList.add(serviceModel1);
                }
                yearAdapter.notifyDataSetChanged();
                yearSpinner.setSelection(0, true);
                showLayout();
            }
        });
    }

    // Returns the entry for the given date, or a zero-usage entry if none matches
    UsageServiceModel findUsageServiceModel(List<UsageServiceModel> usageServiceModels, String date) {
        UsageServiceModel usageServiceModel = new UsageServiceModel();
        usageServiceModel.date = date;
        usageServiceModel.usageDouble = 0;
        for (int i = 0; i < usageServiceModels.size(); i++) {
            if (Integer.parseInt(usageServiceModels.get(i).date) == Integer.parseInt(date)) {
                usageServiceModel = usageServiceModels.get(i);
                break;
            }
        }
        return usageServiceModel;
    }

    /**
     * Hides the content and any error while a request is pending.
     */
    void showLoading() {
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        layoutView.setVisibility(View.GONE);
    }

    void showLayout() {
        avLoadingIndicatorView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        layoutView.setVisibility(View.VISIBLE);
    }

    void showError() {
        avLoadingIndicatorView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        layoutView.setVisibility(View.GONE);
    }

    //endregion General methods

    //region Infrastructure methods

    void setupInjection(View view) {
        // Views are bound before injection; the component is built with the base URL and this
        // fragment's context and then sets usagePresenter.
        ButterKnife.bind(this, view);
        DaggerUsageComponent
                .builder()
                .usageModule(new UsageModule())
                .infrastructureModule(new InfrastructureModule(Urls.BASE_URL))
                .contextModule(new ContextModule(this.getContext()))
                .build()
                .inject(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    //end Infrastructure methods

    //region Interfaces
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    //end Interfaces
}
