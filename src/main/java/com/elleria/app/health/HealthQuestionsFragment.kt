package com.elleria.app.health

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.ClickDispatcher
import app.health.check.HealthQuestionsStateObserver
import com.common.BaseBindingFragment
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentHealthQuestionsBinding

/**
 * The health questions: Next is enabled once every question has an answer, and goes on to the
 * temperature check.
 */
class HealthQuestionsFragment :
    BaseBindingFragment<HealthQuestionsFragmentViewModel, FragmentHealthQuestionsBinding>(
        HealthQuestionsFragmentViewModel::class.java,
        R.layout.fragment_health_questions
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView(AnalyticsConstant.A_HEALTH_CHECK_VIEW)

        val adapter = QuestionsAdapter()
        adapter.onAnswerAll = HealthQuestionsStateObserver(this, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.next.isEnabled = false
        binding.next.setOnClickListener(ClickDispatcher(18, this, adapter))

        viewModel.questions.observe(viewLifecycleOwner, adapter::updateList)
        viewModel.loadingStatus.observe(viewLifecycleOwner, HealthQuestionsStateObserver(this, 1)::invoke)
    }
}
