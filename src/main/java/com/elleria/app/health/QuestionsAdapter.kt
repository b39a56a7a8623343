/*
 * Shows health questions, each with up to two answer buttons, and records the chosen answer value
 * for each question id. updateList replaces the questions, drops answers whose ids are gone,
 * reports through onAnswerAll whether every question is answered, and redraws. A button click
 * stores its value, refreshes that row and reports completion again. The selection map is shared
 * by binding, which uses it to colour the buttons, and by the click handlers, which fill it.
 */
package com.elleria.app.health

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.R
import com.elleria.app.api.HealthCheckQuestionDTO
import com.elleria.app.api.HealthCheckQuestionValueDTO
import com.elleria.app.databinding.ItemHealthQuestionBinding

class QuestionsAdapter : RecyclerView.Adapter<QuestionsAdapter.ViewHolder>() {
    private val items = arrayListOf<HealthCheckQuestionDTO>()
    /**
     * Receives true only when the answer count equals the question count. It is called after each
     * updateList and after each answer click.
     */
    var onAnswerAll: ((Boolean) -> Unit)? = null
    /**
     * Keyed by question_id, so completion is a size comparison. If two items share an id, the map
     * can never reach items.size, and the callback never gets true.
     */
    val selectedQuestionIdToAnswerValue = HashMap<String, Int>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHealthQuestionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<HealthCheckQuestionDTO>) {
        items.clear()
        items.addAll(list)
        // Drop answers for questions that are no longer in the list
        val questionSet = items.map { it.question_id }.toSet()
        // filter copies the stale keys into a list first, so removing them does not alter the key
        // set while it is being iterated.
        selectedQuestionIdToAnswerValue.keys.filter { it !in questionSet }.forEach {
            selectedQuestionIdToAnswerValue.remove(it)
        }
        // An empty list with no answers gives 0 == 0, so it reports true.
        onAnswerAll?.invoke(items.size == selectedQuestionIdToAnswerValue.size)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
            val binding: ItemHealthQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HealthCheckQuestionDTO, itemPosition: Int) {
            binding.question.text = item.question
            // Values are sorted ascending, so answer0 always shows the lowest value and answer1
            // the next. Any values after the second are not shown.
            val sortedValues = item.values.sortedBy { it.value }
            sortedValues.getOrNull(0)?.let {
                bindAnswerButton(binding.answer0, item.question_id, itemPosition, it)
            }
            sortedValues.getOrNull(1)?.let {
                bindAnswerButton(binding.answer1, item.question_id, itemPosition, it)
            }
            // Visibility is set on every bind because holders are reused. This hides a button left
            // over from a question that had more values.
            binding.answer0.visibility = if (sortedValues.isNotEmpty()) View.VISIBLE else View.GONE
            binding.answer1.visibility = if (sortedValues.size > 1) View.VISIBLE else View.GONE
        }

        private fun bindAnswerButton(
                button: Button,
                questionId: String,
                itemPosition: Int,
                value: HealthCheckQuestionValueDTO
        ) {
            button.text = value.label
            val context = button.context
            // A missing entry gives null, which matches no Int value, so neither button looks
            // selected.
            val answerValue = selectedQuestionIdToAnswerValue[questionId]
            val isSelected = answerValue == value.value
            val buttonForegroundColor: Int
            val unselectedColor: ColorStateList
            if (isSelected) {
                buttonForegroundColor = ContextCompat.getColor(context, R.color.white)
                unselectedColor =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.selected_button))
            } else {
                buttonForegroundColor = ContextCompat.getColor(context, R.color.black)
                unselectedColor =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.unselected_button))
            }
            button.setTextColor(buttonForegroundColor)
            button.backgroundTintList = unselectedColor
            // itemPosition was captured at bind time. The refreshed row reads the updated map, so
            // the picked button turns selected and its sibling unselected.
            button.setOnClickListener {
                notifyItemChanged(itemPosition)
                selectedQuestionIdToAnswerValue[questionId] = value.value
                onAnswerAll?.invoke(items.size == selectedQuestionIdToAnswerValue.size)
            }
        }
    }
}
